/*
 * Declares the list, progress bar and swipe-refresh references for the documents menu layout, with
 * the factory methods that inflate or bind it; there is no bindable variable. Overloads without a
 * component use the default component and end in inflateInternal or bind with the
 * activity_documents_menu layout.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.privivia.R;

public abstract class ActivityDocumentsMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only stores the views located by the subclass.
   */
  protected ActivityDocumentsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityDocumentsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentsMenuBinding>inflateInternal(inflater, R.layout.activity_documents_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the tree without a parent.
    return ViewDataBinding.<ActivityDocumentsMenuBinding>inflateInternal(inflater, R.layout.activity_documents_menu, null, false, component);
  }

  public static ActivityDocumentsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result; the view must come from activity_documents_menu.
    return (ActivityDocumentsMenuBinding)bind(component, view, R.layout.activity_documents_menu);
  }
}
