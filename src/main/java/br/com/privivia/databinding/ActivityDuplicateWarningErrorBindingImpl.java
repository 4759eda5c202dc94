/*
 * Holds the warning error layout's views, found once, with no variables or observed fields.
 * mapBindings fills an eight-slot array: slot 0 is the root ConstraintLayout and slots 1 to 7
 * follow the static id table. The constructor passes the seven named views to the parent in the
 * parent's parameter order. A dirty flag that starts with all bits set is set to 1 by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings without changing any
 * view.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivityDuplicateWarningErrorBindingImpl extends ActivityDuplicateWarningErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guideline and image ids are resolved through the imported R class, and the text and
        // back button ids through the sp package's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerGuideline, 1);
        sViewsWithIds.put(R.id.centerVerticalGuideline, 2);
        sViewsWithIds.put(R.id.imgWarning, 3);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtTitle, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtText, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtTextExplain, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnBack, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDuplicateWarningErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed because the highest slot in the table is 7 and slot 0 is the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateWarningErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table: slot 7 is btnBack, slots 1 and 2 the two guidelines, slot 3 the
        // image, slot 5 txtText, slot 6 txtTextExplain and slot 4 txtTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's tag from the root before setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 1 is ever set here. hasPendingBindings and executeBindings treat
                // it as a single pending flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always reports true and stores nothing, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
