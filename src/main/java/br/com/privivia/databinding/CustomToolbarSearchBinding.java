/*
 * Exposes the four views of the custom_toolbar_search layout as public final fields and supplies
 * the static methods that create or attach a binding for that layout. It declares no bindable
 * properties, so callers set content by working with the view fields directly.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class CustomToolbarSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImageView;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView, so code that configures it
   * must use the androidx API.
   */
  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  /**
   * The subclass passes the views in already cast. This constructor only stores them in final
   * fields, so the references stay fixed for the life of the binding.
   */
  protected CustomToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backImageView, androidx.appcompat.widget.SearchView searchView,
      android.widget.TextView textView,
      androidx.constraintlayout.widget.ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.searchView = searchView;
    this.textView = textView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static CustomToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Each inflate overload ends in inflateInternal with the
    // custom_toolbar_search layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CustomToolbarSearchBinding>inflateInternal(inflater, br.com.privivia.R.layout.custom_toolbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the binding's root to a view hierarchy.
    return androidx.databinding.ViewDataBinding.<CustomToolbarSearchBinding>inflateInternal(inflater, br.com.privivia.R.layout.custom_toolbar_search, null, false, component);
  }

  public static CustomToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library resolves for the view and the custom_toolbar_search
    // layout.
    return (CustomToolbarSearchBinding)bind(component, view, br.com.privivia.R.layout.custom_toolbar_search);
  }
}
