/*
 * Typed binding for the change-password success fragment's layout. It exposes the finish button
 * and has no bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and those without a component argument pass DataBindingUtil's default
 * component. bind wraps a view that was already inflated from the layout.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.password.R;

public abstract class FragmentChangePasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button finishButton;

  /**
   * Subclasses pass in the button found in the inflated layout, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FragmentChangePasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button finishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
  }

  @NonNull
  public static FragmentChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The binding wraps that view
    // either way.
    return ViewDataBinding.<FragmentChangePasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root's XML layout params are not applied until a caller
    // adds the view to a container.
    return ViewDataBinding.<FragmentChangePasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_password_success, null, false, component);
  }

  public static FragmentChangePasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the mapper registered for this layout id returns an instance of
    // this type for the given view.
    return (FragmentChangePasswordSuccessBinding)bind(component, view, R.layout.fragment_change_password_success);
  }
}
