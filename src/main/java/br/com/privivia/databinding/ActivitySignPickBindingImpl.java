/*
 * Binds the sign-pick layout to its views and sets up the included password field from app
 * resources. mapBindings fills a 17-slot array using the include and id tables, and the
 * constructor passes those views to the parent in its parameter order. mDirtyFlags coordinates the
 * work: bit 0x2 asks for a full rebind, and bit 0x1 records a change reported by the included
 * tilPassword binding. Both bits lead to a pass that clears the flags under the lock, runs the
 * password setup only for 0x2, and always flushes tilPassword. invalidateAll at the end of the
 * constructor makes the first pass a full one.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivitySignPickBindingImpl extends ActivitySignPickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match mapBindings. The inner layout in slot 1 holds the
        // custom_textinputlayout include, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout"},
            new int[] {2},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout});
        // Each id maps to its slot. Ids fill slots 3 to 16, which together with slots 0 to 2 give
        // the 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerHorizontalGuideline, 3);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtHeader, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtSubtitle, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtCertificateOwner, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.cardView, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtExplain, 8);
        sViewsWithIds.put(R.id.txtCertificate, 9);
        sViewsWithIds.put(R.id.tilSpinner, 10);
        sViewsWithIds.put(br.com.privivia.sp.R.id.spinner, 11);
        sViewsWithIds.put(R.id.txtTotalSelected, 12);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnCancel, 13);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnConfirm, 14);
        sViewsWithIds.put(br.com.privivia.sp.R.id.viewLoading, 15);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnClose, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySignPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 17-entry array before the private
        // constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySignPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count: tilPassword, known to onFieldChange as field 0.
        // Arguments follow the parent's alphabetical parameters; for example, btnClose comes
        // second and is taken from bindings[16], as its id maps to 16.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (br.com.privivia.dynamicform.custom.CustomSpinnerView) bindings[11]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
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
        // Replaces the all-ones starting flags with 0x2 and schedules the first, full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, which a full pass covers, because
                // tilPassword is flushed on every pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before requestRebind so that the scheduled pass
        // finds it dirty too.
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
        // Pending work counts if either this binding's flags or the included binding still need a
        // pass.
        if (tilPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as this one.
        tilPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, the id and value are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is tilPassword; ids not handled here return false and cause no rebind.
                return onChangeTilPassword((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilPassword(br.com.privivia.databinding.CustomTextinputlayoutBinding TilPassword, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so the next pass skips the setup block and just flushes
                    // tilPassword. Returning true makes the caller schedule that pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific field of the included binding does not mark this layout dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock keeps a change that arrives mid-pass for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The setup runs only on a full rebind, that is, after construction or invalidateAll, not
        // when only 0x1 is set.
        if ((dirtyFlags & 0x2L) != 0) {
                // Resources are looked up from the root on each full pass, so they follow the
                // current configuration.
                this.tilPassword.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin));
                this.tilPassword.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_password));
                this.tilPassword.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_show_password));
                this.tilPassword.setTitle(getRoot().getResources().getString(R.string.usage_password));
                // The title uses the black color here, while the hint stays grayText.
                this.tilPassword.setTitleColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.black));
                this.tilPassword.setColorHint(ViewDataBinding.getColorFromResource(getRoot(), R.color.grayText));
                // The IME option code, the input type code, one line and a 15-character limit are
                // passed to the included binding as they stand.
                this.tilPassword.setImeOptions(6);
                this.tilPassword.setInputType(129);
                this.tilPassword.setMaxLines(1);
                this.tilPassword.setMaxLength(15);
                this.tilPassword.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
                this.tilPassword.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
                this.tilPassword.setMarginEnd(getRoot().getResources().getDimension(R.dimen.margin));
        }
        // Runs on every pass, outside the flag check, so the included binding's own pending
        // changes are always applied.
        executeBindingsOn(tilPassword);
    }
    // dirty flag: 0x1L tilPassword changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
