/*
 * Builds the account info binding. Four view ids are mapped to slots, the views are read back from
 * the bindings array into the parent's fields, and the class then tracks whether a rebind is
 * pending. The root is cast to a NestedScrollView, not the ConstraintLayout used by the other
 * screens. With no variables to apply, executeBindings only clears the flag under the instance
 * lock.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivityCpfStepAccountInfoBindingImpl extends ActivityCpfStepAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from several R classes, not just one. Each slot number must match the index
        // read in the private constructor, with slot 0 left for the root.
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(coil.base.R.id.icon, 2);
        sViewsWithIds.put(com.facetec.sdk.R.id.content, 3);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCpfStepAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCpfStepAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes icon and slot 1 becomes imageView2. Both are ImageViews, so a slot mix-up
        // would not fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout has no variables, so nothing is stored, yet any id is reported as accepted.
        boolean variableSet = true;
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
}
