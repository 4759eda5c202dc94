/*
 * Typed binding for the success layout. It exposes the logo image view and the success text view
 * and holds two bindable values, the text and the logo drawable. The setters are abstract and are
 * implemented by SuccessLayoutBindingImpl, which marks each one dirty and rebinds; the getters
 * read the stored fields. Every inflate overload reaches ViewDataBinding with the success_layout
 * id, and those without a component argument pass DataBindingUtil's default component.
 */
package br.com.zenrovan.privivia.commons.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.commons.R;

public abstract class SuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView successTextView;

  @Bindable
  protected String mText;

  @Bindable
  protected Drawable mLogoDrawable;

  /**
   * SuccessLayoutBindingImpl passes 0 for _localFieldCount, along with the image and text views it
   * mapped from the layout.
   */
  protected SuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImageView, TextView successTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.successTextView = successTextView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setLogoDrawable(@Nullable Drawable logoDrawable);

  @Nullable
  public Drawable getLogoDrawable() {
    return mLogoDrawable;
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuccessLayoutBinding>inflateInternal(inflater, R.layout.success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the XML root's layout params are not applied until a caller
    // adds the view to a container.
    return ViewDataBinding.<SuccessLayoutBinding>inflateInternal(inflater, R.layout.success_layout, null, false, component);
  }

  public static SuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view has no tag or has a tag other than success_layout's. A
    // matching view yields a SuccessLayoutBindingImpl, which the cast narrows.
    return (SuccessLayoutBinding)bind(component, view, R.layout.success_layout);
  }
}
