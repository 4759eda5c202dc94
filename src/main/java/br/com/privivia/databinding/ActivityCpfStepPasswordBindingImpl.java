/*
 * Binds the CPF password step layout: a scroll view root holding a constraint layout with two
 * included text-input layouts, plus a title, content text, bullet list, forgot link and action
 * button. The constructor maps the inflated views into nine slots, hands them to the base class
 * and calls invalidateAll, which marks a full rebind and schedules executeBindings.
 * executeBindings styles both password inputs from resources when a full rebind is pending, then
 * forwards execution into each included binding. Change notices from the included bindings arrive
 * through onFieldChange and set per-include dirty bits, and the flags are read and written under a
 * lock on this instance.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCpfStepPasswordBindingImpl extends ActivityCpfStepPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the scroll view root, 1 the constraint layout, 2 and 3 the two
        // included input layouts, and 4 to 8 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 hosts two custom_textinputlayout includes, placed in slots 2 and 3 in
        // that order.
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout", "custom_textinputlayout"},
            new int[] {2, 3},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout,
                br.com.privivia.R.layout.custom_textinputlayout});
        // Maps each view id to its slot; these slot numbers must match the indexes cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.privivia.R.id.title, 4);
        sViewsWithIds.put(com.facetec.sdk.R.id.content, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.passwordTypoBulletList, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnForgot, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCpfStepPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of nine views or bindings,
        // indexed by the slot numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCpfStepPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves one observed field per included input layout, matching local
        // ids 0 and 1 in onFieldChange; slots 2 and 3 are passed as those included bindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[5]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (br.com.zenrovan.privivia.view.custom.BulletList) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings read to find this container, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns this
        // instance.
        setRootTag(root);
        // Runs last, once every field is assigned; it replaces the all-ones initial value of
        // mDirtyFlags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-include bits are dropped in favour of the
                // single full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty state, so they are invalidated separately in order to
        // rebind in the same pass.
        fieldPassword1.invalidateAll();
        fieldPassword2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set or either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldPassword1.hasPendingBindings()) {
            return true;
        }
        if (fieldPassword2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner so anything they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fieldPassword1.setLifecycleOwner(lifecycleOwner);
        fieldPassword2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is fieldPassword2 and 1 is fieldPassword1; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldPassword2((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeFieldPassword1((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldPassword2(br.com.privivia.databinding.CustomTextinputlayoutBinding FieldPassword2, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            // Only a whole-object change marks the include dirty; a specific property id returns
            // false. For example, fieldId 0 with clear flags leaves mDirtyFlags at 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldPassword1(br.com.privivia.databinding.CustomTextinputlayoutBinding FieldPassword1, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            // Same rule for fieldPassword1, using bit 0x2.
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
        // Snapshots and clears the flags under the lock, so a change arriving while bindings
        // execute sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind restyles the inputs; for example, flags of 0x2 from a fieldPassword1
        // change skip this block and go straight to the include execution below.
        if ((dirtyFlags & 0x4L) != 0) {



            // Applies the shared margin, lock and reveal icons, title and hint colours, and cursor
            // drawable to the first password input.
            this.fieldPassword1.setDrawablePadding(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.fieldPassword1.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_type_password));
            this.fieldPassword1.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_show_password));
            this.fieldPassword1.setTitleColor(getColorFromResource(getRoot(), br.com.privivia.R.color.blue));
            this.fieldPassword1.setColorHint(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
            // IME option 5 is the standard next action, moving focus on to the second field; input
            // type 129 is a text password, kept to one line of at most 15 characters.
            this.fieldPassword1.setImeOptions(5);
            this.fieldPassword1.setInputType(129);
            this.fieldPassword1.setMaxLines(1);
            this.fieldPassword1.setMaxLength(15);
            this.fieldPassword1.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.cursor_color));
            this.fieldPassword1.setTextMargin(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.fieldPassword1.setMarginEnd(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));



            this.fieldPassword2.setDrawablePadding(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.fieldPassword2.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_type_password));
            this.fieldPassword2.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_show_password));
            this.fieldPassword2.setTitleColor(getColorFromResource(getRoot(), br.com.privivia.R.color.blue));
            this.fieldPassword2.setColorHint(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
            // The second field uses IME option 6, the standard done action, since it is the last
            // input; it is otherwise styled the same as the first.
            this.fieldPassword2.setImeOptions(6);
            this.fieldPassword2.setInputType(129);
            this.fieldPassword2.setMaxLines(1);
            this.fieldPassword2.setMaxLength(15);
            this.fieldPassword2.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.cursor_color));
            this.fieldPassword2.setTextMargin(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.fieldPassword2.setMarginEnd(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
        }
        // Runs the pending bindings of both includes on every pass, whether or not the full-rebind
        // block ran.
        executeBindingsOn(fieldPassword1);
        executeBindingsOn(fieldPassword2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldPassword2
        flag 1 (0x2L): fieldPassword1
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
