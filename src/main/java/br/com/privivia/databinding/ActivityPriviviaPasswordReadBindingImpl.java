/*
 * Binds a layout whose root container holds one included text-input layout, and applies a fixed
 * set of input settings to that include. The constructor maps six slots, passes the typed slots up
 * and calls invalidateAll, which sets the fixed-settings bit 0x2 and requests a rebind.
 * executeBindings reads and clears the bits, applies the settings only when 0x2 is set, and always
 * lets the included binding run its own pass. A whole-binding change from the include only sets
 * 0x1.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.BR;
import br.com.privivia.R;

public class ActivityPriviviaPasswordReadBindingImpl extends ActivityPriviviaPasswordReadBinding {

    /**
     * Slot plan: the root in slot 0 holds one include, placed in slot 1. Four id-mapped views then
     * take slots 2 to 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_textinputlayout"},
            new int[] {1},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtTitle, 2);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtDesc, 3);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnForgot, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPriviviaPasswordReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, and the count must match IncludedLayouts(6) above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPriviviaPasswordReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which onFieldChange numbers 0. The
        // casts follow parameter order; for example, slot 5 goes first as the button.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x2 set, so the fixed settings are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        passFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passFirst.hasPendingBindings()) {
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
        passFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassFirst((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassFirst(br.com.privivia.databinding.CustomTextinputlayoutBinding PassFirst, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped when only the include bit 0x1 is set. Here the title and the hint share one
        // color, and the IME option value is 6.
        if ((dirtyFlags & 0x2L) != 0) {
            passFirst.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin));
            passFirst.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_password));
            passFirst.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_show_password));
            passFirst.setTitle(getRoot().getResources().getString(R.string.type_your_password));
            passFirst.setTitleColor(getColorFromResource(getRoot(), R.color.grayText));
            passFirst.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            passFirst.setImeOptions(6);
            passFirst.setInputType(129);
            passFirst.setMaxLines(1);
            passFirst.setMaxLength(15);
            passFirst.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            passFirst.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            passFirst.setMarginEnd(getRoot().getResources().getDimension(R.dimen.margin));
        }
        // Called on every pass regardless of the bits, so the include's own pending work is
        // flushed.
        executeBindingsOn(passFirst);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passFirst
        flag 1 (0x2L): null
    flag mapping end*/
}
