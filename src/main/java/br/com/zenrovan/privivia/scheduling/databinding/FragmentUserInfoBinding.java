/*
 * Exposes the fragment_user_info layout's views as public fields, including the name, email,
 * phone, birth date, cpf and ticket inputs, each as a TextInputLayout with its TextInputEditText,
 * plus the header, progress bar and next button. It holds the bindable UserInfoViewModel. The
 * static inflate and bind methods build the concrete binding for that layout through
 * ViewDataBinding and cast it to this type. Storing the view model and updating views are left to
 * the subclass's setViewModel.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.userinfo.viewmodel.UserInfoViewModel;
import br.com.zenrovan.privivia.view.custom.StepView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * Each input appears twice, as the TextInputEditText holding the text and the TextInputLayout
   * around it, so a caller must choose the right one of the pair.
   */
  public final TextInputEditText birthDateTextInputEditText;

  public final TextInputLayout birthDateTextInputLayout;

  public final ScrollView contentScrollView;

  public final TextInputEditText cpfTextInputEditText;

  public final TextInputLayout cpfTextInputLayout;

  public final TextInputEditText emailTextInputEditText;

  public final TextInputLayout emailTextInputLayout;

  public final ConstraintLayout headerConstraintLayout;

  public final ImageView helpImageView;

  public final TextInputEditText nameTextInputEditText;

  public final TextInputLayout nameTextInputLayout;

  public final Button nextButton;

  public final TextInputEditText phoneTextInputEditText;

  public final TextInputLayout phoneTextInputLayout;

  public final ProgressBar progressBar;

  public final TextView schedulingInfoTextView;

  public final StepView stepView;

  public final TextInputEditText ticketTextInputEditText;

  public final TextInputLayout ticketTextInputLayout;

  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed values. The views arrive already
   * cast from the subclass's lookup array in this parameter order, so adding a view means changing
   * both sides together.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthDateTextInputEditText, TextInputLayout birthDateTextInputLayout,
      ScrollView contentScrollView, TextInputEditText cpfTextInputEditText,
      TextInputLayout cpfTextInputLayout, TextInputEditText emailTextInputEditText,
      TextInputLayout emailTextInputLayout, ConstraintLayout headerConstraintLayout,
      ImageView helpImageView, TextInputEditText nameTextInputEditText,
      TextInputLayout nameTextInputLayout, Button nextButton,
      TextInputEditText phoneTextInputEditText, TextInputLayout phoneTextInputLayout,
      ProgressBar progressBar, TextView schedulingInfoTextView, StepView stepView,
      TextInputEditText ticketTextInputEditText, TextInputLayout ticketTextInputLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateTextInputEditText = birthDateTextInputEditText;
    this.birthDateTextInputLayout = birthDateTextInputLayout;
    this.contentScrollView = contentScrollView;
    this.cpfTextInputEditText = cpfTextInputEditText;
    this.cpfTextInputLayout = cpfTextInputLayout;
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.headerConstraintLayout = headerConstraintLayout;
    this.helpImageView = helpImageView;
    this.nameTextInputEditText = nameTextInputEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.nextButton = nextButton;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.progressBar = progressBar;
    this.schedulingInfoTextView = schedulingInfoTextView;
    this.stepView = stepView;
    this.ticketTextInputEditText = ticketTextInputEditText;
    this.ticketTextInputLayout = ticketTextInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model here and decides which views respond to it.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so a default set
    // there reaches every binding made through these methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_user_info, attaching it to root only when
    // attachToRoot is true, and returns its binding.
    return (FragmentUserInfoBinding)ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and detached, so the caller must attach the root view itself and
    // layout params from a parent are not applied.
    return (FragmentUserInfoBinding)ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, bindingComponent);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_user_info layout, because the binding is
    // found by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentUserInfoBinding)bind(bindingComponent, view, R.layout.fragment_user_info);
  }
}
