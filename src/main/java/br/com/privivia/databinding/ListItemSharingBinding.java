/*
 * Declares the sharing row's handles to a close image, the root layout, and name and
 * expiration-date texts. It also holds a click listener and a SharingResponse as bindable
 * variables whose setters a subclass implements. The static inflate and bind methods create or
 * attach the binding for list_item_sharing, using DataBindingUtil's default component when none is
 * given.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.model.SharingResponse;

public abstract class ListItemSharingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtExpirationDate;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the last SharingResponse passed to setSharing; it is null until one is set, and
   * getSharing returns it as is.
   */
  @Bindable
  protected SharingResponse mSharing;

  protected ListItemSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ConstraintLayout rootView, TextView txtExpirationDate,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rootView = rootView;
    this.txtExpirationDate = txtExpirationDate;
    this.txtName = txtName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations must keep mSharing in step so that getSharing reflects the value just set.
   */
  public abstract void setSharing(@Nullable SharingResponse sharing);

  @Nullable
  public SharingResponse getSharing() {
    return mSharing;
  }

  @NonNull
  public static ListItemSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root right away; with false, root
    // only supplies layout params.
    return ViewDataBinding.<ListItemSharingBinding>inflateInternal(inflater, R.layout.list_item_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root layout_ attributes get no parent params until the
    // view is added.
    return ViewDataBinding.<ListItemSharingBinding>inflateInternal(inflater, R.layout.list_item_sharing, null, false, component);
  }

  public static ListItemSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_sharing for the cast to hold.
    return (ListItemSharingBinding)bind(component, view, R.layout.list_item_sharing);
  }
}
