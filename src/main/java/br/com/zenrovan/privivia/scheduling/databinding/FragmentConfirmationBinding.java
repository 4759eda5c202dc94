/*
 * Declares the typed handle to the fragment_confirmation layout: one final field per view with an
 * id, plus a bindable ConfirmationViewModel that the concrete subclass turns into text. Every
 * inflate and bind factory passes R.layout.fragment_confirmation to ViewDataBinding or
 * DataBindingUtil. Those pick the concrete class through the module's DataBinderMapperImpl, so
 * callers get a FragmentConfirmationBindingImpl without naming it.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import br.com.zenrovan.privivia.scheduling.feature.confirmation.viewmodel.ConfirmationViewModel;
import br.com.zenrovan.privivia.view.custom.StepView;

public abstract class FragmentConfirmationBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned; each refers to a
   * view in the inflated layout.
   */
  @NonNull
  public final TextView birthDateLabelTextView;

  @NonNull
  public final TextView birthDateTextView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView cpfLabelTextView;

  @NonNull
  public final TextView cpfTextView;

  @NonNull
  public final TextView dateLabelTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView emailLabelTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final TextView nameLabelTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneLabelTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView schedulingInfoTextView;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView ticketLabelTextView;

  @NonNull
  public final TextView ticketTextView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ConfirmationViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. The view arguments must come in exactly this order, because the subclass fills them
   * by position from its bindings array.
   */
  protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthDateLabelTextView, TextView birthDateTextView, Button confirmButton,
      ScrollView contentScrollView, TextView cpfLabelTextView, TextView cpfTextView,
      TextView dateLabelTextView, TextView dateTextView, TextView emailLabelTextView,
      TextView emailTextView, ConstraintLayout headerConstraintLayout,
      TextView nameLabelTextView, TextView nameTextView, TextView phoneLabelTextView,
      TextView phoneTextView, TextView schedulingInfoTextView, StepView stepView,
      TextView ticketLabelTextView, TextView ticketTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateLabelTextView = birthDateLabelTextView;
    this.birthDateTextView = birthDateTextView;
    this.confirmButton = confirmButton;
    this.contentScrollView = contentScrollView;
    this.cpfLabelTextView = cpfLabelTextView;
    this.cpfTextView = cpfTextView;
    this.dateLabelTextView = dateLabelTextView;
    this.dateTextView = dateTextView;
    this.emailLabelTextView = emailLabelTextView;
    this.emailTextView = emailTextView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.nameLabelTextView = nameLabelTextView;
    this.nameTextView = nameTextView;
    this.phoneLabelTextView = phoneLabelTextView;
    this.phoneTextView = phoneTextView;
    this.schedulingInfoTextView = schedulingInfoTextView;
    this.stepView = stepView;
    this.ticketLabelTextView = ticketLabelTextView;
    this.ticketTextView = ticketTextView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed, in which case the next
   * pass reads no model values.
   */
  public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

  @Nullable
  public ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters from the XML have nothing to
    // resolve against and must be set by whoever adds the view.
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_confirmation. Its tag must be
   * "layout/fragment_confirmation_0", or DataBinderMapperImpl throws.
   */
  public static FragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentConfirmationBindingImpl for this layout id.
    return (FragmentConfirmationBinding)bind(component, view, R.layout.fragment_confirmation);
  }
}
