/*
 * Typed handle for the forgot-password success screen, exposing its description text and finish
 * button as fields and offering inflate and bind entry points. The inflate overloads go through
 * ViewDataBinding.inflateInternal, which asks the registered mappers, such as
 * DataBinderMapperImpl, for the concrete binding. bind builds the binding for a view that is
 * already inflated, using the same layout id.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgotPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button finishButton;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; the success screen's
   * implementation passes 0.
   */
  protected ActivityForgotPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, Button finishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.finishButton = finishButton;
  }

  @NonNull
  public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component, which is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordSuccessBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_forgot_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without parent layout params and is not attached; the
    // caller must add it.
    return ViewDataBinding.<ActivityForgotPasswordSuccessBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_forgot_password_success, null, false, component);
  }

  public static ActivityForgotPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding type, so view must come from
    // activity_forgot_password_success.
    return (ActivityForgotPasswordSuccessBinding)bind(component, view, br.com.privivia.R.layout.activity_forgot_password_success);
  }
}
