/*
 * Gives typed access to the views of the current-password step: document and password inputs with
 * their labels, info and title text, the next button and a disabled-button label. It also holds
 * two bindable variables, a Constants object and a CurrentPasswordViewModel, for the layout's
 * expressions to read. The setters are abstract and left to the concrete class for
 * R.layout.fragment_change_password_current, while the getters only return the stored fields.
 * Every static inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind
 * with that layout id. They use the default component unless one is passed in.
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
import br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.viewmodel.CurrentPasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangePasswordCurrentBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDisabledTextView;

  @NonNull
  public final TextInputEditText documentTextInputEditText;

  @NonNull
  public final TextInputLayout documentTextInputLayout;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView labelDocumentTextView;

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
   * Null until setConstants runs; getConstants returns whatever is stored here, unchanged.
   */
  @Bindable
  protected Constants mConstants;

  /**
   * Null until setViewModel runs; getViewModel returns whatever is stored here, unchanged.
   */
  @Bindable
  protected CurrentPasswordViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree. The document and password fields each
   * come as an edit text plus its enclosing TextInputLayout, kept as separate references.
   */
  protected FragmentChangePasswordCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonDisabledTextView,
      TextInputEditText documentTextInputEditText, TextInputLayout documentTextInputLayout,
      TextView infoTextView, TextView labelDocumentTextView, TextView labelPasswordTextView,
      Button nextButton, TextInputEditText passwordTextInputEditText,
      TextInputLayout passwordTextInputLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDisabledTextView = buttonDisabledTextView;
    this.documentTextInputEditText = documentTextInputEditText;
    this.documentTextInputLayout = documentTextInputLayout;
    this.infoTextView = infoTextView;
    this.labelDocumentTextView = labelDocumentTextView;
    this.labelPasswordTextView = labelPasswordTextView;
    this.nextButton = nextButton;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract: storing the value and refreshing the views that depend on it is left to the concrete
   * class for this layout.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Abstract for the same reason as setConstants. Callers pass the screen's view model, or null.
   */
  public abstract void setViewModel(@Nullable CurrentPasswordViewModel viewModel);

  @Nullable
  public CurrentPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot keeps its LayoutInflater meaning: parent when true,
   * layout parameters only when false.
   */
  @NonNull
  public static FragmentChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding the runtime creates, so it must match this class.
    return ViewDataBinding.<FragmentChangePasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_change_password_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_change_password_current, null, false, component);
  }

  /**
   * Binds an existing root view of this layout instead of inflating one.
   */
  public static FragmentChangePasswordCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePasswordCurrentBinding)bind(component, view, R.layout.fragment_change_password_current);
  }
}
