/*
 * Concrete binding for the form layout; it configures three included custom_textinputlayout
 * bindings from nine variables and fixed resources. Each setter stores its value, ORs a dirty bit
 * into mDirtyFlags, notifies observers with notifyPropertyChanged and requests a rebind.
 * executeBindings then copies and clears the flags and pushes each variable only into the nested
 * field whose mask matches. Each mask is that variable's bit plus the full-invalidation bit
 * 0x1000. After that it runs the nested bindings' own passes. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each reach all three nested bindings, so the parent and its children stay
 * in step.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

public class ActivityStepAddByNumber1FormBindingImpl extends ActivityStepAddByNumber1FormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, inner container 1, marginView 2, the three includes at 3 to 5, and
        // the views with ids at 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds three includes of custom_textinputlayout, and their bindings go
        // into slots 3, 4 and 5 in that order. The constructor casts them to fieldValue1,
        // fieldValue2 and fieldValue3.
        sIncludes.setIncludes(1
            , new String[] {"custom_textinputlayout", "custom_textinputlayout", "custom_textinputlayout"}
            , new int[] {3, 4, 5}
            , new int[] {br.com.privivia.R.layout.custom_textinputlayout, br.com.privivia.R.layout.custom_textinputlayout,
                br.com.privivia.R.layout.custom_textinputlayout});
        // The id slots start after the includes; marginView in slot 2 is found through its tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.facetec.sdk.R.id.content, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityStepAddByNumber1FormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStepAddByNumber1FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field ids 0 to 2, which onFieldChange maps to the nested
        // bindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[7]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[4]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the tagged views without ids.
        this.marginView.setTag(null);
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
                // 0x1000 is bit 12, and every mask in executeBindings includes it, so every branch
                // runs. For example, 0x1000 & 0x1020 is non-zero, so the drawable padding is
                // applied even if setDrawablePadding was never called.
                mDirtyFlags = 0x1000L;
        }
        // Each nested binding is marked dirty too, so executeBindingsOn reapplies their own
        // expressions on the same pass.
        fieldValue1.invalidateAll();
        fieldValue2.invalidateAll();
        fieldValue3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with pending work makes the form pending, because the form's
        // executeBindings drives their passes.
        if (fieldValue1.hasPendingBindings()) {
            return true;
        }
        if (fieldValue2.hasPendingBindings()) {
            return true;
        }
        if (fieldValue3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id matches the one its setter sends to notifyPropertyChanged, for example
        // 36 for value1Digits. A value of the wrong type throws ClassCastException at the cast.
        if (36 == variableId) {
            setValue1Digits((String) variable);
        }
        else if (43 == variableId) {
            setValue3InputType((Integer) variable);
        }
        else if (12 == variableId) {
            setDrawablePadding((Float) variable);
        }
        else if (40 == variableId) {
            setValue2DrawableStart((android.graphics.drawable.Drawable) variable);
        }
        else if (37 == variableId) {
            setValue1DrawableStart((android.graphics.drawable.Drawable) variable);
        }
        else if (41 == variableId) {
            setValue2MaxLength((Integer) variable);
        }
        else if (38 == variableId) {
            setValue1InputType((Integer) variable);
        }
        else if (39 == variableId) {
            setValue1TextHint((String) variable);
        }
        else if (42 == variableId) {
            setValue3Digits((String) variable);
        }
        else {
            // An id this layout does not use returns false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue1Digits(@Nullable String Value1Digits) {
        // The value is stored before the flag is set, so a pass that sees bit 0x8 reads the new
        // value.
        this.mValue1Digits = Value1Digits;
        synchronized(this) {
            // Flag 3, which executeBindings tests with mask 0x1008 before calling
            // fieldValue1.setDigits.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        // requestRebind schedules the pass rather than running it, so several setters called in a
        // row share one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setValue3InputType(@Nullable Integer Value3InputType) {
        this.mValue3InputType = Value3InputType;
        synchronized(this) {
            // Flag 4; mask 0x1010 sends the value to fieldValue3.setInputType.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDrawablePadding(@Nullable Float DrawablePadding) {
        this.mDrawablePadding = DrawablePadding;
        synchronized(this) {
            // Flag 5; mask 0x1020 applies the value to both fieldValue1 and fieldValue2.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setValue2DrawableStart(@Nullable android.graphics.drawable.Drawable Value2DrawableStart) {
        this.mValue2DrawableStart = Value2DrawableStart;
        synchronized(this) {
            // Flag 6; mask 0x1040 updates only fieldValue2's start drawable.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setValue1DrawableStart(@Nullable android.graphics.drawable.Drawable Value1DrawableStart) {
        this.mValue1DrawableStart = Value1DrawableStart;
        synchronized(this) {
            // Flag 7; mask 0x1080 updates only fieldValue1's start drawable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setValue2MaxLength(@Nullable Integer Value2MaxLength) {
        this.mValue2MaxLength = Value2MaxLength;
        synchronized(this) {
            // Flag 8; mask 0x1100 updates fieldValue2's max length.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setValue1InputType(@Nullable Integer Value1InputType) {
        this.mValue1InputType = Value1InputType;
        synchronized(this) {
            // Flag 9; mask 0x1200 updates fieldValue1's input type.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setValue1TextHint(@Nullable String Value1TextHint) {
        this.mValue1TextHint = Value1TextHint;
        synchronized(this) {
            // Flag 10; mask 0x1400 updates fieldValue1's hint.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setValue3Digits(@Nullable String Value3Digits) {
        this.mValue3Digits = Value3Digits;
        synchronized(this) {
            // Flag 11; mask 0x1800 updates fieldValue3's digits.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so anything they observe follows this binding's
        // lifecycle.
        fieldValue1.setLifecycleOwner(lifecycleOwner);
        fieldValue2.setLifecycleOwner(lifecycleOwner);
        fieldValue3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks the form dirty and leads to a rebind. Local id 1 is fieldValue3 and
        // id 2 is fieldValue2, so the ids do not follow field order.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldValue1((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeFieldValue3((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 2 :
                return onChangeFieldValue2((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldValue1(br.com.privivia.databinding.CustomTextinputlayoutBinding FieldValue1, int fieldId) {
        // Only fieldId 0 counts, the id BR uses for a change to all properties; any other field id
        // returns false and leaves the flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No mask in executeBindings includes bit 0x1, so this bit only forces a pass,
                    // and that pass then runs the nested bindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFieldValue3(br.com.privivia.databinding.CustomTextinputlayoutBinding FieldValue3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFieldValue2(br.com.privivia.databinding.CustomTextinputlayoutBinding FieldValue2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that fires during this
            // pass sets a new bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch in this pass works from the same
        // value.
        java.lang.String value1Digits = mValue1Digits;
        java.lang.Integer value3InputType = mValue3InputType;
        java.lang.Float drawablePadding = mDrawablePadding;
        android.graphics.drawable.Drawable value2DrawableStart = mValue2DrawableStart;
        android.graphics.drawable.Drawable value1DrawableStart = mValue1DrawableStart;
        java.lang.Integer value2MaxLength = mValue2MaxLength;
        java.lang.Integer value1InputType = mValue1InputType;
        java.lang.String value1TextHint = mValue1TextHint;
        java.lang.String value3Digits = mValue3Digits;

        // Example: after only setDrawablePadding, dirtyFlags is 0x20, and 0x20 & 0x1020 = 0x20.
        // Padding then reaches fieldValue1 and fieldValue2, while the other branches are skipped.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.fieldValue1.setDrawablePadding(drawablePadding);
            this.fieldValue2.setDrawablePadding(drawablePadding);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.fieldValue1.setDrawableStart(value1DrawableStart);
        }
        // These values are fixed for the binding's lifetime: titles, colors, IME options, max
        // lines, cursor drawable and margin. So resources are read again only on full
        // invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            // static setup of the three fields, applied on full invalidation
            this.fieldValue1.setTitle(getRoot().getResources().getString(R.string.form_value_1));
            this.fieldValue1.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.fieldValue1.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            this.fieldValue1.setImeOptions(5);
            this.fieldValue1.setMaxLines(1);
            this.fieldValue1.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.fieldValue1.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            this.fieldValue2.setTitle(getRoot().getResources().getString(R.string.form_value_2));
            this.fieldValue2.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.fieldValue2.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            this.fieldValue2.setImeOptions(5);
            // fieldValue2's input type is fixed here, while fieldValue1 and fieldValue3 take
            // theirs from variables.
            this.fieldValue2.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            this.fieldValue2.setMaxLines(1);
            this.fieldValue2.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.fieldValue2.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            this.fieldValue3.setTitle(getRoot().getResources().getString(R.string.form_value_3));
            this.fieldValue3.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.fieldValue3.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            // fieldValue3 gets a different IME option from the other two fields.
            this.fieldValue3.setImeOptions(6);
            this.fieldValue3.setMaxLines(1);
            this.fieldValue3.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.fieldValue3.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));

            // The spacer height is also applied only on full invalidation, with the same constant
            // each time.
            br.com.privivia.adapters.BindingAdaptersKt.setHeightPercent(this.marginView, (float) 1.0);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.fieldValue1.setInputType(value1InputType);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.fieldValue1.setDigits(value1Digits);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.fieldValue1.setTextHint(value1TextHint);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.fieldValue2.setDrawableStart(value2DrawableStart);
        }
        // Only fieldValue2 receives a max length; a null passes through unchanged.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.fieldValue2.setMaxLength(value2MaxLength);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.fieldValue3.setInputType(value3InputType);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.fieldValue3.setDigits(value3Digits);
        }
        // The nested passes run after their setters above, so the values set in this pass are
        // applied before this method returns.
        executeBindingsOn(fieldValue1);
        executeBindingsOn(fieldValue2);
        executeBindingsOn(fieldValue3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldValue1 changed
        flag 1 (0x2L): fieldValue3 changed
        flag 2 (0x4L): fieldValue2 changed
        flag 3 (0x8L): value1Digits
        flag 4 (0x10L): value3InputType
        flag 5 (0x20L): drawablePadding
        flag 6 (0x40L): value2DrawableStart
        flag 7 (0x80L): value1DrawableStart
        flag 8 (0x100L): value2MaxLength
        flag 9 (0x200L): value1InputType
        flag 10 (0x400L): value1TextHint
        flag 11 (0x800L): value3Digits
        flag 12 (0x1000L): full invalidation
    flag mapping end*/
}
