/*
 * Wires the sign-validate screen, whose only bound content is the included password field.
 * mapBindings fills 15 slots, and slot 2 holds the included binding created inside the
 * ConstraintLayout in slot 1. The dirty state has two bits: a full invalidate sets 0x2, and the
 * included binding sets 0x1 when it reports a change through onFieldChange. executeBindings pushes
 * fixed values into tilPassword's setters, each of which marks tilPassword dirty, and then
 * executeBindingsOn runs tilPassword's own pass at once. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to tilPassword, so the two bindings stay in step.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

/**
 * Fills ActivitySignValidateBinding and sets fixed attributes on the included tilPassword. No
 * variables are declared.
 */
public class ActivitySignValidateBindingImpl extends ActivitySignValidateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count, the same number that mapBindings receives in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 is the ConstraintLayout that holds the include, and the include itself becomes
        // slot 2. That leaves slots 3 to 14 for the id-mapped views below.
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout"},
            new int[] {2},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtHeader, 4);
        sViewsWithIds.put(R.id.txtSubtitle, 5);
        sViewsWithIds.put(R.id.txtCertificateOwner, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.txtExplain, 8);
        sViewsWithIds.put(R.id.tilSpinner, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.btnCancel, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
        sViewsWithIds.put(R.id.viewLoading, 13);
        sViewsWithIds.put(R.id.btnClose, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySignValidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignValidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for tilPassword, which is the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (br.com.privivia.dynamicform.custom.CustomSpinnerView) bindings[10]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (br.com.privivia.custom.CustomLoadingView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is dropped. 0x2 alone makes
                // executeBindings reapply every fixed attribute.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so its own pass reapplies all of its values and
        // not only the ones set here.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (tilPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings observe under one lifecycle.
        tilPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is tilPassword. Any other id is ignored and reported as unchanged.
                return onChangeTilPassword((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilPassword(br.com.privivia.databinding.CustomTextinputlayoutBinding TilPassword, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id from the include returns
        // false.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The snapshot and the reset happen under the lock. A change flagged after this point
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The fixed attributes are sent only on a full rebind (0x2). A change flagged as
                // 0x1 skips them, and only the include's own pass below runs.
                this.tilPassword.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin));
                this.tilPassword.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_password));
                this.tilPassword.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_show_password));
                this.tilPassword.setTitle(getRoot().getResources().getString(R.string.usage_password));
                this.tilPassword.setTitleColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.black));
                this.tilPassword.setColorHint(ViewDataBinding.getColorFromResource(getRoot(), R.color.grayText));
                // 6 is EditorInfo.IME_ACTION_DONE.
                this.tilPassword.setImeOptions(6);
                // 129 is InputType.TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), so
                // the typed characters are masked.
                this.tilPassword.setInputType(129);
                this.tilPassword.setMaxLines(1);
                // The include turns this into an input length filter of 15 characters. Left null,
                // its limit would be Integer.MAX_VALUE.
                this.tilPassword.setMaxLength(15);
                this.tilPassword.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
                this.tilPassword.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
                this.tilPassword.setMarginEnd(getRoot().getResources().getDimension(R.dimen.margin));
        }
        // Runs the include's pending pass now, so the values set above reach its views in this
        // same pass rather than a later one.
        executeBindingsOn(tilPassword);
    }
    // dirty flag: 0x1L tilPassword changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
