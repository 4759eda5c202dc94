/*
 * Declares the typed view references and the bindable properties for the custom_textinputlayout
 * layout, and leaves every setter abstract for a concrete binding. Callers get an instance only
 * through the static methods: inflate creates the views from that layout, and bind attaches to
 * views already inflated from it. Both use the default binding component unless a component is
 * passed to a deprecated overload. The getters only read protected fields, which a subclass setter
 * must fill.
 */
package br.com.privivia.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class CustomTextinputlayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout customEditText;

  @NonNull
  public final android.widget.TextView customError;

  /**
   * The input field is a MaskEditText, not a plain EditText, so callers holding this reference
   * have that class's type available.
   */
  @NonNull
  public final com.santalu.maskedittext.MaskEditText editText;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Every property below uses a reference type (String, boxed Integer, Float or Boolean, Drawable,
   * View listener), so null means not set. Code that unboxes mMaxLength, mEnabled or mShowError
   * must check for null first.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mMaxLength;

  @Bindable
  protected Integer mMaxLines;

  @Bindable
  protected Integer mInputType;

  @Bindable
  protected Integer mImeOptions;

  @Bindable
  protected Drawable mTextCursorDrawable;

  @Bindable
  protected String mDigits;

  @Bindable
  protected Integer mColorHint;

  @Bindable
  protected String mTextHint;

  @Bindable
  protected Integer mTitleColor;

  @Bindable
  protected Drawable mDrawableStart;

  @Bindable
  protected Drawable mDrawableEnd;

  @Bindable
  protected Float mDrawablePadding;

  @Bindable
  protected Float mTextMargin;

  @Bindable
  protected Boolean mWhiteBackground;

  @Bindable
  protected Drawable mBackground;

  @Bindable
  protected Float mMarginEnd;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Boolean mShowError;

  protected CustomTextinputlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout customEditText,
      android.widget.TextView customError,
      com.santalu.maskedittext.MaskEditText editText,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customEditText = customEditText;
    this.customError = customError;
    this.editText = editText;
    this.textView = textView;
  }

  /**
   * Each getter returns its field as stored, with no default, so it returns null until the
   * matching setter has run.
   */
  public String getTitle() {
    return mTitle;
  }

  public Integer getMaxLength() {
    return mMaxLength;
  }

  public Integer getMaxLines() {
    return mMaxLines;
  }

  public Integer getInputType() {
    return mInputType;
  }

  public Integer getImeOptions() {
    return mImeOptions;
  }

  public Drawable getTextCursorDrawable() {
    return mTextCursorDrawable;
  }

  public String getDigits() {
    return mDigits;
  }

  public Integer getColorHint() {
    return mColorHint;
  }

  public String getTextHint() {
    return mTextHint;
  }

  public Integer getTitleColor() {
    return mTitleColor;
  }

  public Drawable getDrawableStart() {
    return mDrawableStart;
  }

  public Drawable getDrawableEnd() {
    return mDrawableEnd;
  }

  public Float getDrawablePadding() {
    return mDrawablePadding;
  }

  public Float getTextMargin() {
    return mTextMargin;
  }

  public Boolean getWhiteBackground() {
    return mWhiteBackground;
  }

  public Drawable getBackground() {
    return mBackground;
  }

  public Float getMarginEnd() {
    return mMarginEnd;
  }

  public Boolean getEnabled() {
    return mEnabled;
  }

  public Boolean getShowError() {
    return mShowError;
  }

  /**
   * All setters are abstract. Storing the value, marking it dirty and scheduling a rebind are left
   * to the concrete binding, and a getter reflects only what that setter writes into the field.
   */
  public abstract void setTitle(String title);

  public abstract void setMaxLength(Integer maxLength);

  public abstract void setMaxLines(Integer maxLines);

  public abstract void setInputType(Integer inputType);

  public abstract void setImeOptions(Integer imeOptions);

  public abstract void setTextCursorDrawable(Drawable textCursorDrawable);

  public abstract void setDigits(String digits);

  public abstract void setColorHint(Integer colorHint);

  public abstract void setTextHint(String textHint);

  public abstract void setTitleColor(Integer titleColor);

  public abstract void setDrawableStart(Drawable drawableStart);

  public abstract void setDrawableEnd(Drawable drawableEnd);

  public abstract void setDrawablePadding(Float drawablePadding);

  public abstract void setTextMargin(Float textMargin);

  public abstract void setWhiteBackground(Boolean whiteBackground);

  public abstract void setBackground(Drawable background);

  public abstract void setMarginEnd(Float marginEnd);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setShowError(Boolean showError);

  @NonNull
  public static CustomTextinputlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form, which
    // is deprecated for direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextinputlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_textinputlayout under root. With attachToRoot false, root only supplies
    // layout parameters and the caller must add the view itself.
    return androidx.databinding.ViewDataBinding.<CustomTextinputlayoutBinding>inflateInternal(inflater, br.com.privivia.R.layout.custom_textinputlayout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTextinputlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextinputlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned binding's root view is therefore
    // detached and has no parent layout parameters.
    return androidx.databinding.ViewDataBinding.<CustomTextinputlayoutBinding>inflateInternal(inflater, br.com.privivia.R.layout.custom_textinputlayout, null, false, component);
  }

  public static CustomTextinputlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTextinputlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds or creates for this view and the
    // custom_textinputlayout layout id.
    return (CustomTextinputlayoutBinding)bind(component, view, br.com.privivia.R.layout.custom_textinputlayout);
  }
}
