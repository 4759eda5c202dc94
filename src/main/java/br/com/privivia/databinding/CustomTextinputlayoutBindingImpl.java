/*
 * Drives the text-input layout's nineteen variables into its title label, its error view and its
 * masked edit text. Each setter stores its value, ORs its own bit into mDirtyFlags under the lock,
 * notifies observers with the variable's id and requests a rebind. setVariable routes an id to the
 * matching setter. executeBindings then snapshots and clears the flags. For each set bit, or for
 * the full-rebind bit, it derives a view value and applies it, so between full rebinds only the
 * changed attributes are touched.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.privivia.R;

/**
 * Binds custom_textinputlayout: title and titleColor go to textView, showError to customError's
 * visibility, and the other variables to editText. Bits 0x1 to 0x40000 follow the variables in
 * declaration order; 0x80000 is a full rebind.
 */
public class CustomTextinputlayoutBindingImpl extends CustomTextinputlayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CustomTextinputlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is textView, 2 is editText and 3 is
        // customError. The super call lists them in its own parameter order, so customError comes
        // before editText and textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomTextinputlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.santalu.maskedittext.MaskEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.customEditText.setTag(null);
        this.customError.setTag(null);
        this.editText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The 0x80000 written here overwrites the all-ones initializer, so the first pass applies
        // every attribute through the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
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
        // Each branch casts variable to its setter's type, so a value of another type throws
        // ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (34 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setMaxLines((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setImeOptions((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setTextCursorDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (7 == variableId) {
            setDigits((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setColorHint((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setTextHint((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setDrawableStart((android.graphics.drawable.Drawable) variable);
        }
        else if (11 == variableId) {
            setDrawableEnd((android.graphics.drawable.Drawable) variable);
        }
        else if (12 == variableId) {
            setDrawablePadding((java.lang.Float) variable);
        }
        else if (32 == variableId) {
            setTextMargin((java.lang.Float) variable);
        }
        else if (45 == variableId) {
            setWhiteBackground((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (19 == variableId) {
            setMarginEnd((java.lang.Float) variable);
        }
        else if (14 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Every setter below follows this pattern. The field write happens outside the lock and
        // only the flag update is synchronized. notifyPropertyChanged tells observers of this
        // binding about the variable's id, here 34, before the rebind is scheduled.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMaxLines(@Nullable java.lang.Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImeOptions(@Nullable java.lang.Integer ImeOptions) {
        this.mImeOptions = ImeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTextCursorDrawable(@Nullable android.graphics.drawable.Drawable TextCursorDrawable) {
        this.mTextCursorDrawable = TextCursorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDigits(@Nullable java.lang.String Digits) {
        this.mDigits = Digits;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setColorHint(@Nullable java.lang.Integer ColorHint) {
        this.mColorHint = ColorHint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTextHint(@Nullable java.lang.String TextHint) {
        this.mTextHint = TextHint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setDrawableStart(@Nullable android.graphics.drawable.Drawable DrawableStart) {
        this.mDrawableStart = DrawableStart;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDrawableEnd(@Nullable android.graphics.drawable.Drawable DrawableEnd) {
        this.mDrawableEnd = DrawableEnd;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDrawablePadding(@Nullable java.lang.Float DrawablePadding) {
        this.mDrawablePadding = DrawablePadding;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTextMargin(@Nullable java.lang.Float TextMargin) {
        this.mTextMargin = TextMargin;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setWhiteBackground(@Nullable java.lang.Boolean WhiteBackground) {
        this.mWhiteBackground = WhiteBackground;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMarginEnd(@Nullable java.lang.Float MarginEnd) {
        this.mMarginEnd = MarginEnd;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter called after this marks
            // bits for the next pass, and its value is read again then.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every use in this pass sees the same value even
        // if a setter runs meanwhile.
        java.lang.String title = mTitle;
        java.lang.Integer maxLength = mMaxLength;
        java.lang.Integer maxLines = mMaxLines;
        java.lang.Integer inputType = mInputType;
        java.lang.Integer imeOptions = mImeOptions;
        android.graphics.drawable.Drawable textCursorDrawable = mTextCursorDrawable;
        java.lang.String digits = mDigits;
        java.lang.Integer colorHint = mColorHint;
        java.lang.String textHint = mTextHint;
        java.lang.Integer titleColor = mTitleColor;
        android.graphics.drawable.Drawable drawableStart = mDrawableStart;
        android.graphics.drawable.Drawable drawableEnd = mDrawableEnd;
        java.lang.Float drawablePadding = mDrawablePadding;
        java.lang.Float textMargin = mTextMargin;
        java.lang.Boolean whiteBackground = mWhiteBackground;
        android.graphics.drawable.Drawable background = mBackground;
        java.lang.Float marginEnd = mMarginEnd;
        java.lang.Boolean enabled = mEnabled;
        java.lang.Boolean showError = mShowError;
        int maxLengthJavaLangObjectNullJavaLangIntegerMAXVALUEMaxLength = 0;
        android.graphics.drawable.Drawable backgroundJavaLangObjectNullBackgroundWhiteBackground = null;
        boolean enabledJavaLangObjectNullBooleanTrueEnabled = false;
        int showErrorViewVISIBLEViewGONE = 0;

        // The mask 0x80002 is the full-rebind bit or maxLength, and the same mask guards the apply
        // step below.
        if ((dirtyFlags & 0x80002L) != 0) {
                // read maxLength == null ? Integer.MAX_VALUE : maxLength
                maxLengthJavaLangObjectNullJavaLangIntegerMAXVALUEMaxLength = ((maxLength) == (null)) ? (java.lang.Integer.MAX_VALUE) : (androidx.databinding.ViewDataBinding.safeUnbox(maxLength));
        }
        // The mask 0x8c000 joins full rebind, background (0x8000) and whiteBackground (0x4000),
        // since both variables feed the chosen drawable. A non-null background always wins. When
        // background is null and whiteBackground is true, the result is
        // bg_custom_textinputlayout_white. When both are null, safeUnbox yields false and the
        // result is bg_inputlayout_not_filled.
        if ((dirtyFlags & 0x8c000L) != 0) {
                // read background != null ? background : (whiteBackground ? @drawable/bg_custom_textinputlayout_white : @drawable/bg_inputlayout_not_filled)
                backgroundJavaLangObjectNullBackgroundWhiteBackground = ((background) != (null)) ? (background) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editText.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(whiteBackground) ? R.drawable.bg_custom_textinputlayout_white : R.drawable.bg_inputlayout_not_filled));
        }
        // A null enabled counts as true, so the field stays editable until it is set to false.
        if ((dirtyFlags & 0xa0000L) != 0) {
                // read enabled ?? true
                enabledJavaLangObjectNullBooleanTrueEnabled = ((enabled) == (null)) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
        // safeUnbox turns a null showError into false, so the error view stays GONE until
        // showError is set to true.
        if ((dirtyFlags & 0xc0000L) != 0) {
                // read showError ? View.VISIBLE : View.GONE
                showErrorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showError)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc0000L) != 0) {
            // GONE takes the error view out of the layout as well as out of sight.
            this.customError.setVisibility(showErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8c000L) != 0) {
            ViewBindingAdapter.setBackground(this.editText, backgroundJavaLangObjectNullBackgroundWhiteBackground);
        }
        // The input type goes before digits: setInputType replaces the key listener that
        // setDigits installs.
        if ((dirtyFlags & 0x80008L) != 0) {
            // A null inputType unboxes to 0, which is InputType.TYPE_NULL.
            this.editText.setInputType(androidx.databinding.ViewDataBinding.safeUnbox(inputType));
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            // digits runs after setInputType in the same pass. With mask 0x80040 it also reruns on
            // its own, while an inputType-only change (0x8) runs just the step above.
            TextViewBindingAdapter.setDigits(this.editText, digits);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            // The float is truncated toward zero, so 12.7 px becomes 12, and a null
            // drawablePadding gives 0.
            this.editText.setCompoundDrawablePadding(((int) (androidx.databinding.ViewDataBinding.safeUnbox(drawablePadding))));
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.editText, drawableEnd);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.editText, drawableStart);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            // Uses the value derived above, so a null enabled ends up as setEnabled(true).
            this.editText.setEnabled(enabledJavaLangObjectNullBooleanTrueEnabled);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            // The hint is set as given, and a null textHint is passed through unchanged.
            this.editText.setHint(textHint);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.editText.setImeOptions(androidx.databinding.ViewDataBinding.safeUnbox(imeOptions));
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            // For example, maxLength 15 becomes a 15-character input filter, and null becomes
            // Integer.MAX_VALUE, which leaves the length unbounded.
            TextViewBindingAdapter.setMaxLength(this.editText, maxLengthJavaLangObjectNullJavaLangIntegerMAXVALUEMaxLength);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            this.editText.setMaxLines(androidx.databinding.ViewDataBinding.safeUnbox(maxLines));
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            // marginEnd and textMargin are applied as end and start padding on the edit text, not
            // as margins. A null value gives 0 padding.
            ViewBindingAdapter.setPaddingEnd(this.editText, androidx.databinding.ViewDataBinding.safeUnbox(marginEnd));
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.editText, androidx.databinding.ViewDataBinding.safeUnbox(textMargin));
        }
        if ((dirtyFlags & 0x80020L) != 0) {
            // setTextCursorDrawable(Drawable) exists only from API 29, so on older devices the
            // cursor keeps its default look.
            if(getBuildSdkInt() >= 29) {

                this.editText.setTextCursorDrawable(textCursorDrawable);
            }
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            // A null colorHint unboxes to 0, which as an ARGB color is fully transparent.
            this.editText.setHintTextColor(androidx.databinding.ViewDataBinding.safeUnbox(colorHint));
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            // The title goes to the label above the edit text, not to the edit text itself.
            TextViewBindingAdapter.setText(this.textView, title);
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            // As with the hint color, a null titleColor unboxes to 0, the transparent color.
            this.textView.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(titleColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
