/*
 * Gives typed access to the two identified views of the activity_duplicate_stations layout, a
 * plain View named cardView and a RecyclerView named list, which a subclass fills once from its
 * constructor. Callers get an instance either by inflating the layout with one of the inflate
 * overloads or by wrapping an already inflated view with bind. The overloads without a component
 * argument only add DataBindingUtil's default component and forward to the deprecated ones, which
 * do the work.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.privivia.R;

public abstract class ActivityDuplicateStationsBinding extends ViewDataBinding {
  @NonNull
  public final View cardView;

  @NonNull
  public final RecyclerView list;

  /**
   * Subclasses pass in the views they located; the fields are final, so the references stay the
   * same for the binding's whole lifetime.
   */
  protected ActivityDuplicateStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardView, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.list = list;
  }

  @NonNull
  public static ActivityDuplicateStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the layout root is created detached, so the caller
    // must add it to a window or container itself.
    return ViewDataBinding.<ActivityDuplicateStationsBinding>inflateInternal(inflater, R.layout.activity_duplicate_stations, null, false, component);
  }

  @NonNull
  public static ActivityDuplicateStationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateStationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDuplicateStationsBinding>inflateInternal(inflater, R.layout.activity_duplicate_stations, root, attachToRoot, component);
  }

  public static ActivityDuplicateStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuplicateStationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDuplicateStationsBinding)bind(component, view, R.layout.activity_duplicate_stations);
  }
}
