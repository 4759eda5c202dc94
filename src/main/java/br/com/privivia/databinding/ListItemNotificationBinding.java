/*
 * Declares the notification row's view handles and its two bindable variables, a click listener
 * and a NotificationResponse, and leaves the setters to a subclass that must schedule the rebind.
 * The static inflate and bind methods are the entry points: they inflate list_item_notification or
 * attach to an existing view of it. They return the binding typed to this class and use
 * DataBindingUtil's default component when none is given.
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
import br.com.privivia.model.NotificationResponse;

public abstract class ListItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUsageType;

  /**
   * Holds the last value handed to setClickListener; the getter returns it as is, even before a
   * rebind has applied it to the view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected NotificationResponse mNotification;

  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotification, ConstraintLayout rootView, TextView txtHour, TextView txtTitle,
      TextView txtUsageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotification = imgNotification;
    this.rootView = rootView;
    this.txtHour = txtHour;
    this.txtTitle = txtTitle;
    this.txtUsageType = txtUsageType;
  }

  /**
   * Implementations must store the value in mClickListener and trigger a rebind; the getter below
   * only reads that field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNotification(@Nullable NotificationResponse notification);

  @Nullable
  public NotificationResponse getNotification() {
    return mNotification;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; either way the returned binding
    // wraps the inflated layout.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's own root layout_ attributes are not turned into layout params
    // until the view is added somewhere.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, null, false, component);
  }

  public static ListItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_notification.
    return (ListItemNotificationBinding)bind(component, view, R.layout.list_item_notification);
  }
}
