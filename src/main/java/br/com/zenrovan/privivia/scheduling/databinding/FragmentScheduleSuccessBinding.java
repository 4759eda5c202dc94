/*
 * Declares the view references and view model slot for the schedule success layout, along with the
 * static ways to get a binding for it. The inflate variants inflate
 * R.layout.fragment_schedule_success, and the bind variants wrap a view that is already inflated.
 * Both go through ViewDataBinding with a binding component, by default DataBindingUtil's.
 * FragmentScheduleSuccessBindingImpl fills the view fields from its constructor and implements
 * setViewModel. That method stores into mViewModel and triggers the rebind that writes the date,
 * hour and ticket texts.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.viewmodel.ScheduleSuccessViewModel;

public abstract class FragmentScheduleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView ticketLabelTextView;

  @NonNull
  public final TextView ticketTextView;

  @Bindable
  protected ScheduleSuccessViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
   * exactly as passed, in alphabetical order of their field names.
   */
  protected FragmentScheduleSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImageView, ConstraintLayout contentLayout, TextView dateTextView,
      Button finishButton, TextView hourTextView, ImageView logoImageView, ScrollView scrollView,
      TextView statusTextView, TextView subTitleTextView, TextView ticketLabelTextView,
      TextView ticketTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.contentLayout = contentLayout;
    this.dateTextView = dateTextView;
    this.finishButton = finishButton;
    this.hourTextView = hourTextView;
    this.logoImageView = logoImageView;
    this.scrollView = scrollView;
    this.statusTextView = statusTextView;
    this.subTitleTextView = subTitleTextView;
    this.ticketLabelTextView = ticketLabelTextView;
    this.ticketTextView = ticketTextView;
  }

  /**
   * Null is accepted and leaves the bound texts built from null values.
   */
  public abstract void setViewModel(@Nullable ScheduleSuccessViewModel viewModel);

  @Nullable
  public ScheduleSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleSuccessBinding>inflateInternal(inflater, R.layout.fragment_schedule_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentScheduleSuccessBinding>inflateInternal(inflater, R.layout.fragment_schedule_success, null, false, component);
  }

  @NonNull
  public static FragmentScheduleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call made for this layout id.
    return (FragmentScheduleSuccessBinding)bind(component, view, R.layout.fragment_schedule_success);
  }
}
