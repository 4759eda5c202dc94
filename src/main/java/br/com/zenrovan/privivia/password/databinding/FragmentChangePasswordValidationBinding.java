/*
 * Declares the validation layout's binding: a public progressBar and a bindable
 * ValidationViewModel kept in mViewModel, with setViewModel left to the concrete subclass. The
 * static inflate and bind factories produce the binding for fragment_change_password_validation.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls ViewDataBinding directly.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.password.R;
import br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.viewmodel.ValidationViewModel;

public abstract class FragmentChangePasswordValidationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stays null until a subclass's setViewModel stores a model. getViewModel returns whatever was
   * stored, which may be null.
   */
  @Bindable
  protected ValidationViewModel mViewModel;

  protected FragmentChangePasswordValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    // _localFieldCount tells the base class how many observer slots to reserve for observed
    // values.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ValidationViewModel viewModel);

  @Nullable
  public ValidationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_change_password_validation under root, attaching it only
    // when attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<FragmentChangePasswordValidationBinding>inflateInternal(inflater, R.layout.fragment_change_password_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout root is inflated detached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentChangePasswordValidationBinding>inflateInternal(inflater, R.layout.fragment_change_password_validation, null, false, component);
  }

  public static FragmentChangePasswordValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the binding found for that
    // layout id is this type.
    return (FragmentChangePasswordValidationBinding)bind(component, view, R.layout.fragment_change_password_validation);
  }
}
