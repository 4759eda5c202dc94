/*
 * Binds the fragment_date_calendar layout to a DateCalendarViewModel. It holds final references to
 * seven of the layout's views and a @Bindable view-model field, and it offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. Callers create the binding first, then hand it a model through the abstract setViewModel,
 * which subclasses implement, and read the model back through getViewModel.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.calendar.viewmodel.DateCalendarViewModel;
import br.com.zenrovan.privivia.view.custom.StepView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class FragmentDateCalendarBinding extends ViewDataBinding {
  public final ConstraintLayout headerConstraintLayout;

  public final MaterialCalendarView materialCalendarView;

  public final Button nextButton;

  public final ProgressBar progressBar;

  public final StepView stepView;

  public final TextView titleTextView;

  public final Toolbar toolbar;

  /**
   * Current view model. It stays null until setViewModel stores one, and the subclass reads it
   * again on each binding pass.
   */
  @Bindable
  protected DateCalendarViewModel mViewModel;

  /**
   * The view references arrive already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable slots it must track.
   */
  protected FragmentDateCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerConstraintLayout, MaterialCalendarView materialCalendarView,
      Button nextButton, ProgressBar progressBar, StepView stepView, TextView titleTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerConstraintLayout = headerConstraintLayout;
    this.materialCalendarView = materialCalendarView;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.stepView = stepView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable DateCalendarViewModel viewModel);

  @Nullable
  public DateCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_date_calendar with an explicit component. attachToRoot decides whether the
    // new views are added to root or only take its layout params.
    return ViewDataBinding.<FragmentDateCalendarBinding>inflateInternal(inflater, R.layout.fragment_date_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout is inflated detached and without
    // layout params from a parent.
    return ViewDataBinding.<FragmentDateCalendarBinding>inflateInternal(inflater, R.layout.fragment_date_calendar, null, false, component);
  }

  @NonNull
  public static FragmentDateCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast holds only if that view came from
    // fragment_date_calendar.
    return (FragmentDateCalendarBinding)bind(component, view, R.layout.fragment_date_calendar);
  }
}
