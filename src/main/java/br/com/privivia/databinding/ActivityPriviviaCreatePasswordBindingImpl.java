/*
 * Binds a layout with a scroll root, an inner container and two included text-input layouts, and
 * pushes a fixed set of appearance and input settings into both included bindings. The constructor
 * maps views into an eight-slot array, hands the typed slots to the parent constructor and calls
 * invalidateAll. invalidateAll sets the fixed-settings bit and requests a rebind. executeBindings
 * then reads and clears the bits, applies the settings only when that bit is set, and always lets
 * both included bindings run their own pending work. A change reported by an included binding only
 * marks that binding's own bit.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.BR;
import br.com.privivia.R;

public class ActivityPriviviaCreatePasswordBindingImpl extends ActivityPriviviaCreatePasswordBinding {

    /**
     * Slot plan for mapBindings: the view in slot 1 contains two includes of the same layout, and
     * they land in slots 2 and 3. The size 8 must match the slot count passed to mapBindings in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout", "custom_textinputlayout"},
            new int[] {2, 3},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout,
                br.com.privivia.R.layout.custom_textinputlayout});
        // Maps each listed view id to a slot. Slots 4 to 7 end up holding the title, the content
        // text, the switch and the action button that the parent constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.facetec.sdk.R.id.content, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.switchFingerprint, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPriviviaCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots. Slot 0 is the scroll root, slot 1 the inner container, slots
        // 2 and 3 the included bindings, and slots 4 to 7 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPriviviaCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, numbered 0 and 1
        // in onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order; for example, slot 7 comes first as the button.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[5]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the view tag once mapping has located the view; the inner container below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the root view can be mapped back to it.
        setRootTag(root);
        // Schedules the first binding pass with the fixed-settings bit set; without this call the
        // settings block would not run on a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        fieldPassword1.invalidateAll();
        fieldPassword2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fieldPassword1.setLifecycleOwner(lifecycleOwner);
        fieldPassword2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldPassword2((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeFieldPassword1((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldPassword2(br.com.privivia.databinding.CustomTextinputlayoutBinding FieldPassword2, int fieldId) {
        // Only a whole-binding change (BR._all) counts. It sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldPassword1(br.com.privivia.databinding.CustomTextinputlayoutBinding FieldPassword1, int fieldId) {
        // Same rule as above, but sets bit 0x2.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll set 0x4. A pass started by an include change alone (0x1 or
        // 0x2) skips this block. The two fields get identical settings except the title string and
        // the IME option value, 5 for the first and 6 for the second.
        if ((dirtyFlags & 0x4L) != 0) {
            fieldPassword1.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin));
            fieldPassword1.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_password));
            fieldPassword1.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_show_password));
            fieldPassword1.setTitle(getRoot().getResources().getString(R.string.privivia_create_password_title));
            fieldPassword1.setTitleColor(getColorFromResource(getRoot(), R.color.blue));
            fieldPassword1.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            fieldPassword1.setImeOptions(5);
            fieldPassword1.setInputType(129);
            fieldPassword1.setMaxLines(1);
            fieldPassword1.setMaxLength(15);
            fieldPassword1.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            fieldPassword1.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            fieldPassword1.setMarginEnd(getRoot().getResources().getDimension(R.dimen.margin));
            fieldPassword2.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin));
            fieldPassword2.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_password));
            fieldPassword2.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_show_password));
            fieldPassword2.setTitle(getRoot().getResources().getString(R.string.privivia_create_password_conf));
            fieldPassword2.setTitleColor(getColorFromResource(getRoot(), R.color.blue));
            fieldPassword2.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            fieldPassword2.setImeOptions(6);
            fieldPassword2.setInputType(129);
            fieldPassword2.setMaxLines(1);
            fieldPassword2.setMaxLength(15);
            fieldPassword2.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            fieldPassword2.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            fieldPassword2.setMarginEnd(getRoot().getResources().getDimension(R.dimen.margin));
        }
        // Always runs, so each included binding flushes its own pending work even when this
        // binding had no bits set.
        executeBindingsOn(fieldPassword1);
        executeBindingsOn(fieldPassword2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldPassword2
        flag 1 (0x2L): fieldPassword1
        flag 2 (0x4L): null
    flag mapping end*/
}
