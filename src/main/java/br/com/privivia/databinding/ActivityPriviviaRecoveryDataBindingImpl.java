/*
 * Binds a recovery screen: a root ConstraintLayout, a container holding two included
 * custom_textinputlayout bindings, two radio buttons, three text views and a button. The public
 * constructor maps the view tree into a 10-slot array. The private constructor hands the slots to
 * the superclass and calls invalidateAll, which sets flag 0x4 and schedules a rebind.
 * executeBindings later consumes the flags and, when 0x4 is set, fills both included fields with
 * fixed resource values. It then runs the included bindings. Changes reported by the included
 * bindings set flags 0x1 or 0x2 through onFieldChange, and all flag access is guarded by
 * synchronized(this).
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPriviviaRecoveryDataBindingImpl extends ActivityPriviviaRecoveryDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Inside the view in slot 1, two includes of the same custom_textinputlayout layout fill
        // slots 2 and 3, which the constructor passes on as the two included bindings.
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout", "custom_textinputlayout"},
            new int[] {2, 3},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout,
                        br.com.privivia.R.layout.custom_textinputlayout});
        // Views that have an id but are not tagged for binding get fixed slots 4 to 9, so
        // mapBindings can place each one in the array by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtTitle, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtDesc, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtSelect, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.rbCPF, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.rbCNPJ, 8);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPriviviaRecoveryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 10 slots: 0 the root, 1 the tagged
        // container, 2 and 3 the included bindings, and 4 to 9 the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPriviviaRecoveryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, matching the ids 0 and 1 handled in
        // onFieldChange. Each slot index here must agree with the tables above, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tag that mapBindings used to find this view, leaving the tag free for
        // other use.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first executeBindings. Without it, the included fields would show none of
        // the resource values applied there.
        invalidateAll();
    }

    /**
     * Sets only flag 0x4, replacing rather than OR-ing any pending flags. It invalidates both
     * included bindings before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        edtNumberDoc.invalidateAll();
        edtPassword.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has work pending. It checks in that
     * order and stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (edtNumberDoc.hasPendingBindings()) {
            return true;
        }
        if (edtPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, so no variable set here changes what
     * executeBindings applies.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner on to both included bindings so their observed data follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        edtNumberDoc.setLifecycleOwner(lifecycleOwner);
        edtPassword.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the password binding and 1 the number-doc binding, and any other id
     * returns false. A true result asks the framework for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEdtPassword((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeEdtNumberDoc((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1. Any other field id returns false and triggers nothing.
     */
    private boolean onChangeEdtPassword(br.com.privivia.databinding.CustomTextinputlayoutBinding EdtPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the password handler, but records the change in flag 0x2.
     */
    private boolean onChangeEdtNumberDoc(br.com.privivia.databinding.CustomTextinputlayoutBinding EdtNumberDoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x4 is set only by invalidateAll, so a pass triggered only by 0x1 or 0x2 skips this
        // block. Every value is read from the root view's resources and context.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edtNumberDoc.setDrawablePadding(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.edtNumberDoc.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_type_number));
            this.edtNumberDoc.setTitle(getRoot().getResources().getString(br.com.privivia.R.string.data_number_doc));
            this.edtNumberDoc.setTitleColor(getColorFromResource(getRoot(), br.com.privivia.R.color.black));
            this.edtNumberDoc.setColorHint(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
            this.edtNumberDoc.setImeOptions(0x5);
            this.edtNumberDoc.setInputType(0x2);
            // Restricts the number field to the ten decimal digits.
            this.edtNumberDoc.setDigits("0123456789");
            this.edtNumberDoc.setMaxLines(1);
            this.edtNumberDoc.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.cursor_color));
            this.edtNumberDoc.setTextMargin(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.edtPassword.setDrawablePadding(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.edtPassword.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_type_password));
            // Only the password field gets an end drawable and an end margin.
            this.edtPassword.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_show_password));
            this.edtPassword.setMarginEnd(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.edtPassword.setTitle(getRoot().getResources().getString(br.com.privivia.R.string.privivia_password));
            this.edtPassword.setTitleColor(getColorFromResource(getRoot(), br.com.privivia.R.color.black));
            this.edtPassword.setColorHint(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
            this.edtPassword.setImeOptions(0x6);
            this.edtPassword.setInputType(0x81);
            this.edtPassword.setMaxLines(1);
            this.edtPassword.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.cursor_color));
            this.edtPassword.setTextMargin(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
        }
        // Both included bindings are executed on every pass, whatever flags were set, so their own
        // pending work is flushed along with this binding's.
        executeBindingsOn(edtNumberDoc);
        executeBindingsOn(edtPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edtPassword
        flag 1 (0x2L): edtNumberDoc
        flag 2 (0x4L): null
    flag mapping end*/
}
