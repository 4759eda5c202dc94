/*
 * Gives typed access to the four views of the account info step layout: an action button, an HTML
 * text view and two images. Every inflate and bind overload resolves to a ViewDataBinding call
 * with the activity_cpf_step_account_info layout id. The overloads without a component supply the
 * default one. No binding variables are declared, so the class only stores views that a subclass
 * looks up and passes to the protected constructor.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.custom.CustomHTMLTextView;

public abstract class ActivityCpfStepAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final CustomHTMLTextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView2;

  /**
   * Keeps the views in the order the subclass passes them. icon and imageView2 share the ImageView
   * type, so swapped arguments would compile but point each field at the other image.
   */
  protected ActivityCpfStepAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton action, CustomHTMLTextView content, ImageView icon,
      ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.content = content;
    this.icon = icon;
    this.imageView2 = imageView2;
  }

  /**
   * Reaches the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityCpfStepAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpfStepAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpfStepAccountInfoBinding>inflateInternal(inflater, R.layout.activity_cpf_step_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpfStepAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpfStepAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityCpfStepAccountInfoBinding>inflateInternal(inflater, R.layout.activity_cpf_step_account_info, null, false, component);
  }

  @NonNull
  public static ActivityCpfStepAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpfStepAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the account info layout for the cast to hold.
    return (ActivityCpfStepAccountInfoBinding)bind(component, view, R.layout.activity_cpf_step_account_info);
  }
}
