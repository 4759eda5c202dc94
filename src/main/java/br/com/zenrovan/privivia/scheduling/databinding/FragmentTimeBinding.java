/*
 * Declares the view references and TimeViewModel slot for the time selection layout. Static
 * factories either inflate R.layout.fragment_time or wrap a view that is already inflated. The
 * fields cover a header with a step view and title, a toolbar, a progress bar and the date-time
 * recycler view. A concrete subclass passes the views into the constructor and implements
 * setViewModel, which stores into the @Bindable mViewModel that getViewModel returns.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.time.viewmodel.TimeViewModel;
import br.com.zenrovan.privivia.view.custom.StepView;

public abstract class FragmentTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dateTimeRecyclerView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected TimeViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their field names and are stored as given.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
   */
  protected FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dateTimeRecyclerView, ConstraintLayout headerConstraintLayout,
      ProgressBar progressBar, StepView stepView, TextView titleTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeRecyclerView = dateTimeRecyclerView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.progressBar = progressBar;
    this.stepView = stepView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TimeViewModel viewModel);

  @Nullable
  public TimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeBinding>inflateInternal(inflater, R.layout.fragment_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentTimeBinding>inflateInternal(inflater, R.layout.fragment_time, null, false, component);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call made for fragment_time.
    return (FragmentTimeBinding)bind(component, view, R.layout.fragment_time);
  }
}
