/*
 * Exposes the five views of the activity_step_1 layout as public final fields and offers static
 * inflate and bind factories for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass picks the views out of the mapped layout and passes them to the protected constructor.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.custom.CustomHTMLTextView;

public abstract class ActivityStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatButton btnAddWithoutQR;

  @NonNull
  public final CustomHTMLTextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical field order, and the subclass's slot casts must follow it. action
   * and btnAddWithoutQR share the AppCompatButton type, so swapping them would compile unnoticed.
   */
  protected ActivityStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton action, AppCompatButton btnAddWithoutQR, CustomHTMLTextView content,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnAddWithoutQR = btnAddWithoutQR;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ActivityStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStep1Binding>inflateInternal(inflater, br.com.privivia.R.layout.activity_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the params of the layout's root element are not resolved against one.
    return ViewDataBinding.<ActivityStep1Binding>inflateInternal(inflater, br.com.privivia.R.layout.activity_step_1, null, false, component);
  }

  public static ActivityStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_step_1 selects which binding class the library builds for view.
    return (ActivityStep1Binding)bind(component, view, br.com.privivia.R.layout.activity_step_1);
  }
}
