/*
 * Holds the views of a success screen: a root ConstraintLayout, two guidelines, a logo image, two
 * HTML text views and a button, with no bound variables and no observed fields. The public
 * constructor maps the tree into seven slots, and the private one passes slots 1 to 6 to the
 * superclass. invalidateAll then sets flag 0x1 and requests a rebind, and executeBindings only
 * clears that flag, so a rebind changes no view.
 */
package br.com.privivia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.custom.CustomHTMLTextView;

/**
 * Generated implementation of ActivityPriviviaRecoveryImportSuccessBinding.
 */
public class ActivityPriviviaRecoveryImportSuccessBindingImpl extends ActivityPriviviaRecoveryImportSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 6, and slot 0 is the root, which the constructor
        // casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topVerticalGuideline, 1);
        sViewsWithIds.put(br.com.privivia.sp.R.id.logoImageView, 2);
        sViewsWithIds.put(R.id.centerVerticalGuideline, 3);
        sViewsWithIds.put(R.id.txtSuccessTotal, 4);
        sViewsWithIds.put(R.id.txtErrorTotal, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPriviviaRecoveryImportSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPriviviaRecoveryImportSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (CustomHTMLTextView) bindings[5]
            , (CustomHTMLTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 0x1 and replaces any pending value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only between invalidateAll and the next executeBindings, since nothing else sets the
     * flags after construction.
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

    /**
     * Clears the flags without touching any view, because there is nothing to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
