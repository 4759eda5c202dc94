/*
 * Declares the abstract binding for the current-password layout. It holds the seven views the
 * layout exposes as final fields, plus the Constants and CurrentLocalPasswordViewModel variables
 * the layout reads. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_change_local_password_current, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass supplies
 * the setters and the view wiring.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.password.R;
import br.com.zenrovan.privivia.password.constants.Constants;
import br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.viewmodel.CurrentLocalPasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangeLocalPasswordCurrentBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDisabledTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView labelPasswordTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written only by the subclass's setConstants; getConstants just returns this field and may
   * return null.
   */
  @Bindable
  protected Constants mConstants;

  @Bindable
  protected CurrentLocalPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored exactly as passed, in the order listed.
   */
  protected FragmentChangeLocalPasswordCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonDisabledTextView, TextView infoTextView,
      TextView labelPasswordTextView, Button nextButton, TextInputEditText passwordTextInputEditText,
      TextInputLayout passwordTextInputLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDisabledTextView = buttonDisabledTextView;
    this.infoTextView = infoTextView;
    this.labelPasswordTextView = labelPasswordTextView;
    this.nextButton = nextButton;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.titleTextView = titleTextView;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable CurrentLocalPasswordViewModel viewModel);

  @Nullable
  public CurrentLocalPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeLocalPasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLocalPasswordCurrentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentChangeLocalPasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_change_local_password_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeLocalPasswordCurrentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLocalPasswordCurrentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentChangeLocalPasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_change_local_password_current, null, false, component);
  }

  @NonNull
  public static FragmentChangeLocalPasswordCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLocalPasswordCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout; the mapper returns a binding only when
    // the tag matches and throws otherwise.
    return (FragmentChangeLocalPasswordCurrentBinding)bind(component, view, R.layout.fragment_change_local_password_current);
  }
}
