/*
 * Binds the fragment_schedule_listing layout to a ScheduleListingViewModel. It holds final
 * references to the progress bar, the schedule RecyclerView, the subtitle and the toolbar, plus a
 * @Bindable view-model field that a subclass sets through setViewModel. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with that layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleListingViewModel;

public abstract class FragmentScheduleListingBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  /**
   * Only the view reference is held here; whatever fills the list lives outside this class.
   */
  public final RecyclerView scheduleRecyclerView;

  public final TextView subTitleTextView;

  public final Toolbar toolbar;

  /**
   * Current view model. It stays null until setViewModel stores one.
   */
  @Bindable
  protected ScheduleListingViewModel mViewModel;

  /**
   * The view references arrive already resolved from the inflated layout. _localFieldCount sets
   * how many observable slots the base class tracks.
   */
  protected FragmentScheduleListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView scheduleRecyclerView,
      TextView subTitleTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.subTitleTextView = subTitleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable ScheduleListingViewModel viewModel);

  @Nullable
  public ScheduleListingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root.
    return ViewDataBinding.<FragmentScheduleListingBinding>inflateInternal(inflater, R.layout.fragment_schedule_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout is inflated detached.
    return ViewDataBinding.<FragmentScheduleListingBinding>inflateInternal(inflater, R.layout.fragment_schedule_listing, null, false, component);
  }

  @NonNull
  public static FragmentScheduleListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_schedule_listing.
    return (FragmentScheduleListingBinding)bind(component, view, R.layout.fragment_schedule_listing);
  }
}
