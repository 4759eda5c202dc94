/*
 * Exposes the views of the fragment_user_doc layout as public fields and holds the bindable
 * UserDocViewModel for it. The static inflate and bind methods create the concrete binding for
 * that layout and cast it to this type. The constructor only stores the views it is handed.
 * Applying the view model, and keeping views updated, is left to the subclass through
 * setViewModel.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.docs.viewmodel.UserDocViewModel;
import br.com.zenrovan.privivia.view.custom.StepView;

public abstract class FragmentUserDocBinding extends ViewDataBinding {
  public final RadioButton cnhRadioButton;

  public final RadioButton creaRadioButton;

  public final Button docButton;

  public final RadioGroup docTypeRadioGroup;

  public final ConstraintLayout headerConstraintLayout;

  public final ImageView helpImageView;

  public final TextView infoTextView;

  public final RadioButton passportRadioButton;

  public final ProgressBar progressBar;

  public final RadioButton rgRadioButton;

  public final TextView schedulingInfoTextView;

  public final StepView stepView;

  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel. getViewModel returns it and is null until one is set.
   */
  @Bindable
  protected UserDocViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks. The view arguments
   * arrive already cast from the subclass's lookup array, so their order must match its call.
   */
  protected FragmentUserDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cnhRadioButton, RadioButton creaRadioButton, Button docButton,
      RadioGroup docTypeRadioGroup, ConstraintLayout headerConstraintLayout,
      ImageView helpImageView, TextView infoTextView, RadioButton passportRadioButton,
      ProgressBar progressBar, RadioButton rgRadioButton, TextView schedulingInfoTextView,
      StepView stepView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnhRadioButton = cnhRadioButton;
    this.creaRadioButton = creaRadioButton;
    this.docButton = docButton;
    this.docTypeRadioGroup = docTypeRadioGroup;
    this.headerConstraintLayout = headerConstraintLayout;
    this.helpImageView = helpImageView;
    this.infoTextView = infoTextView;
    this.passportRadioButton = passportRadioButton;
    this.progressBar = progressBar;
    this.rgRadioButton = rgRadioButton;
    this.schedulingInfoTextView = schedulingInfoTextView;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UserDocViewModel viewModel);

  @Nullable
  public UserDocViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so a default set
    // there applies to every binding made through them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_user_doc into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return (FragmentUserDocBinding)ViewDataBinding.<FragmentUserDocBinding>inflateInternal(inflater, R.layout.fragment_user_doc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated detached, so the caller must add the root view
    // itself.
    return (FragmentUserDocBinding)ViewDataBinding.<FragmentUserDocBinding>inflateInternal(inflater, R.layout.fragment_user_doc, null, false, bindingComponent);
  }

  public static FragmentUserDocBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_user_doc layout, because bind looks up the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDocBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentUserDocBinding)bind(bindingComponent, view, R.layout.fragment_user_doc);
  }
}
