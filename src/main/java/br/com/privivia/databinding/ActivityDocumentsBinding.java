/*
 * Declares the view references and the view-model variable for the documents list layout, with
 * factory methods that inflate or bind it. Overloads without a component use the default
 * component. The inflate overloads end in inflateInternal, and bind ends in the superclass's bind,
 * both with the activity_documents layout. The subclass implements setViewModel.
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
import br.com.privivia.viewmodel.DocumentsViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddCpf;

  @NonNull
  public final FloatingActionButton fabAddRg;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Set through setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected DocumentsViewModel mViewModel;

  /**
   * Stores the views handed in by the subclass after it has located them in the inflated tree.
   */
  protected ActivityDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddCpf, FloatingActionButton fabAddRg, RecyclerView list,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddCpf = fabAddCpf;
    this.fabAddRg = fabAddRg;
    this.list = list;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing root and attachToRoot through unchanged with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, null, false, component);
  }

  public static ActivityDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result; the view must come from the activity_documents layout.
    return (ActivityDocumentsBinding)bind(component, view, R.layout.activity_documents);
  }
}
