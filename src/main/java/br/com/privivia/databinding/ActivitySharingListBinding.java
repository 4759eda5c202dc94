/*
 * Declares a typed handle to the activity_sharing_list layout, with final references to its
 * swipe-refresh container, list and progress bar and a bindable SharingViewModel slot. The views
 * arrive already resolved from a subclass constructor. Every inflate overload ends in
 * inflateInternal with that layout, and bind wraps a view that was already inflated from it.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.privivia.R;
import br.com.privivia.viewmodel.SharingViewModel;

public abstract class ActivitySharingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written only through the subclass's setViewModel; it stays null until a model is supplied.
   */
  @Bindable
  protected SharingViewModel mViewModel;

  protected ActivitySharingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable SharingViewModel viewModel);

  @Nullable
  public SharingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySharingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingListBinding>inflateInternal(inflater, R.layout.activity_sharing_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static ActivitySharingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingListBinding>inflateInternal(inflater, R.layout.activity_sharing_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sharing_list layout, since the result is cast to
   * this type.
   */
  public static ActivitySharingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharingListBinding)bind(component, view, R.layout.activity_sharing_list);
  }
}
