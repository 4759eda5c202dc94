/*
 * Concrete binding for activity_step_add_by_number_1. It wires the root and five views, and it
 * sizes marginView through the BindingAdaptersKt.setHeightPercent adapter. The constructor
 * collects the views into a six-slot array, passes them to the superclass by slot, clears their
 * tags and calls invalidateAll, which sets the single dirty bit and schedules a rebind. When that
 * rebind runs, executeBindings copies and clears the flags under the lock and applies the height
 * percent only if bit 0 was set.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

public class ActivityStepAddByNumber1BindingImpl extends ActivityStepAddByNumber1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is marginView. marginView has no
        // id entry here, so mapBindings finds it through its binding tag instead.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.facetec.sdk.R.id.content, 3);
        sViewsWithIds.put(com.facetec.sdk.R.id.image, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStepAddByNumber1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, marginView and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStepAddByNumber1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find marginView, since it has no id in
        // the map above.
        this.marginView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the height adapter runs on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it covers the height-percent expression.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending from construction or invalidateAll until executeBindings clears the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change callback marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since the class keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so an invalidateAll that runs during
        // this pass leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value 1.0 is constant, so the adapter is reapplied only when bit 0x1 is set by
        // construction or invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            br.com.privivia.adapters.BindingAdaptersKt.setHeightPercent(this.marginView, (float) 1.0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marginView height percent = (float) 1.0
    flag mapping end*/
}
