/*
 * Holds direct references to the views of the new-local-password screen layout, plus the view
 * model that the layout's expressions read. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_change_local_password_new. The
 * concrete subclass for that layout fills the view fields through the protected constructor.
 * Callers hand over a NewLocalPasswordViewModel through setViewModel, and the subclass then
 * schedules a rebind that pushes the model's LiveData values into the views.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.password.R;
import br.com.zenrovan.privivia.password.local.features.changePassword.newPassword.viewmodel.NewLocalPasswordViewModel;
import br.com.zenrovan.privivia.view.custom.BulletList;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangeLocalPasswordNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDisabledTextView;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final TextView labelFingerprintTextView;

  @NonNull
  public final TextView labelPasswordConfirmTextView;

  @NonNull
  public final TextView labelPasswordTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputEditText passwordConfirmTextInputEditText;

  @NonNull
  public final TextInputLayout passwordConfirmTextInputLayout;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final BulletList passwordTypoBulletList;

  @NonNull
  public final TextView titleTextView;

  /**
   * Backing field for the bound view model. It stays null until setViewModel is called, and
   * getViewModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected NewLocalPasswordViewModel mViewModel;

  /**
   * Receives the views already looked up from the inflated tree, in the listed parameter order.
   * _localFieldCount is the number of observed values the subclass tracks, which is three for the
   * Impl below. The view fields are final, so they cannot be swapped after construction.
   */
  protected FragmentChangeLocalPasswordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonDisabledTextView, SwitchCompat fingerprintSwitch,
      TextView labelFingerprintTextView, TextView labelPasswordConfirmTextView,
      TextView labelPasswordTextView, Button nextButton,
      TextInputEditText passwordConfirmTextInputEditText,
      TextInputLayout passwordConfirmTextInputLayout,
      TextInputEditText passwordTextInputEditText, TextInputLayout passwordTextInputLayout,
      BulletList passwordTypoBulletList, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDisabledTextView = buttonDisabledTextView;
    this.fingerprintSwitch = fingerprintSwitch;
    this.labelFingerprintTextView = labelFingerprintTextView;
    this.labelPasswordConfirmTextView = labelPasswordConfirmTextView;
    this.labelPasswordTextView = labelPasswordTextView;
    this.nextButton = nextButton;
    this.passwordConfirmTextInputEditText = passwordConfirmTextInputEditText;
    this.passwordConfirmTextInputLayout = passwordConfirmTextInputLayout;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordTypoBulletList = passwordTypoBulletList;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and requesting a rebind.
   * Null is accepted and binds with no LiveData sources behind the views.
   */
  public abstract void setViewModel(@Nullable NewLocalPasswordViewModel viewModel);

  @Nullable
  public NewLocalPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot true adds the
   * inflated layout to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChangeLocalPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here decides which binding class the runtime creates, so the cast target
   * must match fragment_change_local_password_new.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeLocalPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLocalPasswordNewBinding>inflateInternal(inflater, R.layout.fragment_change_local_password_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentChangeLocalPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLocalPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLocalPasswordNewBinding>inflateInternal(inflater, R.layout.fragment_change_local_password_new, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view must be the
   * root of this same layout.
   */
  public static FragmentChangeLocalPasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind, but uses the given component instead of the default one.
   */
  @Deprecated
  public static FragmentChangeLocalPasswordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangeLocalPasswordNewBinding)bind(component, view, R.layout.fragment_change_local_password_new);
  }
}
