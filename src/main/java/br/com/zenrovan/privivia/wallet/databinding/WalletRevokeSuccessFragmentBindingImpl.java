/*
 * Concrete binding for the wallet revoke success layout. Construction maps the layout's views into
 * three slots, clears the root's tag and marks everything dirty. executeBindings then fills the
 * included success layout with a fixed revoke text and a small logo, and forwards pending work to
 * that nested binding. Dirty state is a bit mask guarded by synchronized(this): bit 0x1 records a
 * change of the nested binding, and bit 0x2 requests the constant text and logo.
 */
package br.com.zenrovan.privivia.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.wallet.BR;

public class WalletRevokeSuccessFragmentBindingImpl extends WalletRevokeSuccessFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 is the included success_layout found
        // inside slot 0, and 2 is the finish button, located by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"success_layout"},
            new int[] {1},
            new int[] {br.com.zenrovan.privivia.commons.R.layout.success_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zenrovan.privivia.wallet.R.id.finishButton, 2);
    }

    public WalletRevokeSuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalletRevokeSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which gets local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (br.com.zenrovan.privivia.commons.databinding.SuccessLayoutBinding) bindings[1]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so the constant text and logo are applied again; the included
                // binding is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        successLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (successLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        successLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessLayout((br.com.zenrovan.privivia.commons.databinding.SuccessLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessLayout(br.com.zenrovan.privivia.commons.databinding.SuccessLayoutBinding SuccessLayout, int fieldId) {
        // Only whole-object notifications mark 0x1; any other field id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so flags set during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x2, so the text and logo are set; if only 0x1
        // was raised, 0x1 & 0x2 is 0 and they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.successLayout.setText(getRoot().getResources().getString(br.com.zenrovan.privivia.wallet.R.string.revoke_success_text));
            this.successLayout.setLogoDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.zenrovan.privivia.wallet.R.drawable.ic_logo_small));
        }
        executeBindingsOn(successLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): successLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
