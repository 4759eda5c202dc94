/*
 * Binds the sharing-validate screen's layout to its views and configures its included password
 * field from app resources. The static tables tell mapBindings where each view goes in a 16-slot
 * array, and the constructor hands those views to the parent class. Changes flow through
 * mDirtyFlags: invalidateAll, or a change reported by the included tilPassword binding, sets a
 * bit, and requestRebind schedules a pass. executeBindings then takes and clears the bits under
 * the lock, applies the password setup on a full rebind, and flushes tilPassword. The constructor
 * must end with invalidateAll so that the first pass applies that setup.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivitySharingValidateBindingImpl extends ActivitySharingValidateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds one included layout, custom_textinputlayout,
        // whose binding goes in slot 2. The size of 16 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout"},
            new int[] {2},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout});
        // Each view id maps to its slot in the bindings array. Slots 0 to 2 are taken by the root,
        // the inner layout and the include, so the ids fill slots 3 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerHorizontalGuideline, 3);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtHeader, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtSubtitle, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtCertificateOwner, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.cardView, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtTitle, 8);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtExplain, 9);
        sViewsWithIds.put(R.id.txtCertificate, 10);
        sViewsWithIds.put(R.id.tilSpinner, 11);
        sViewsWithIds.put(br.com.privivia.sp.R.id.spinner, 12);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnCancel, 13);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnConfirm, 14);
        sViewsWithIds.put(br.com.privivia.sp.R.id.viewLoading, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySharingValidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-entry array using the include
        // table and the id table, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySharingValidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included tilPassword binding, which
        // onFieldChange knows as field 0. Each cast must agree with the slot in sViewsWithIds; for
        // example, btnConfirm's id maps to 14, so bindings[14] is passed as an AppCompatButton. A
        // mismatch fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (br.com.privivia.dynamicform.custom.CustomSpinnerView) bindings[12]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (br.com.privivia.custom.CustomLoadingView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view is captured, so the view keeps no binding marker after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. The full pass still covers
                // it, because executeBindingsOn(tilPassword) runs on every pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before requestRebind so that the scheduled pass
        // finds it dirty as well.
        tilPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding's flags or the included binding's own
        // state still need a pass.
        if (tilPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one, so both follow one lifecycle.
        tilPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is tilPassword, matching the field count of 1 given to the parent
                // constructor. Any other id falls through and returns false.
                return onChangeTilPassword((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilPassword(br.com.privivia.databinding.CustomTextinputlayoutBinding TilPassword, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0x1 bit is set, so the next pass skips the password setup block and
                    // only flushes tilPassword. Returning true makes the caller schedule that
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific field of the included binding does not mark this layout dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock. A change arriving mid-pass then sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The password field is set up only on a full rebind (bit 0x2). When only tilPassword
        // changed (0x1), this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                // Dimensions, drawables, strings and colors are looked up from the root's
                // resources on each full pass, so they follow the current configuration.
                this.tilPassword.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin));
                this.tilPassword.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_password));
                this.tilPassword.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_show_password));
                this.tilPassword.setTitle(getRoot().getResources().getString(R.string.usage_password));
                this.tilPassword.setTitleColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.grayText));
                this.tilPassword.setColorHint(ViewDataBinding.getColorFromResource(getRoot(), R.color.grayText));
                // The IME option code, the input type code and the limits of one line and 15
                // characters are passed to the included binding as they stand.
                this.tilPassword.setImeOptions(6);
                this.tilPassword.setInputType(129);
                this.tilPassword.setMaxLines(1);
                this.tilPassword.setMaxLength(15);
                this.tilPassword.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
                this.tilPassword.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
                this.tilPassword.setMarginEnd(getRoot().getResources().getDimension(R.dimen.margin));
        }
        // Runs on every pass, outside the flag check, so the included binding's pending changes
        // are applied even when only 0x1 was set.
        executeBindingsOn(tilPassword);
    }
    // dirty flag: 0x1L tilPassword changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
