/*
 * Holds the views of a success screen with a progress area and applies one binding:
 * setHeightPercent with 1.0f on the margin view. The public constructor maps the tree into 13
 * slots: slot 0 the root, slot 1 the margin view found by its tag, and slots 2 to 12 the id views.
 * The private constructor hands the slots to the superclass and calls invalidateAll. invalidateAll
 * sets flag 0x1 and requests a rebind, and executeBindings consumes the flag and calls the
 * adapter. There are no variables or observed fields, so invalidateAll is the only source of that
 * flag after construction.
 */
package br.com.privivia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.adapters.BindingAdaptersKt;
import br.com.privivia.custom.CustomHTMLTextView;
import br.com.privivia.sp.R;

/**
 * Generated implementation of ActivityPriviviaRecoveryLivenessSuccessBinding.
 */
public class ActivityPriviviaRecoveryLivenessSuccessBindingImpl extends ActivityPriviviaRecoveryLivenessSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids come from two app R classes and one library R class. Each maps to the slot the
        // constructor casts it from, and slot 1 is absent because the margin view is found by its
        // tag instead.
        sViewsWithIds.put(R.id.logoImageView, 2);
        sViewsWithIds.put(R.id.lytProgress, 3);
        sViewsWithIds.put(R.id.importProgressLayout, 4);
        sViewsWithIds.put(br.com.privivia.R.id.topGuideline, 5);
        sViewsWithIds.put(br.com.privivia.R.id.topProgressBar, 6);
        sViewsWithIds.put(br.com.privivia.R.id.centerGuideline, 7);
        sViewsWithIds.put(R.id.progressInfo, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(com.facetec.sdk.R.id.content, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.action, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPriviviaRecoveryLivenessSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots because the highest index in use is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPriviviaRecoveryLivenessSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (CustomHTMLTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the marker tag on the margin view, the one view found by tag rather than by id.
        this.marginView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is what applies the height percent.
        invalidateAll();
    }

    /**
     * Sets flag 0x1, replacing any pending value, and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while flag 0x1, or the initial all-ones value, has not been consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidation arriving mid-pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the adapter only when flag 0x1 is set, so a pass with no flags pending leaves the
        // margin view untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setHeightPercent(this.marginView, 1.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
