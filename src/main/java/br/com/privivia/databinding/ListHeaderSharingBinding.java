/*
 * Declares the binding for the list_header_sharing layout. It holds an image view and the root
 * layout as public fields, plus three bindable values: a click listener, a title and a Boolean
 * named showIcon. Setters are abstract and the getters only return the protected fields. The
 * static inflate and bind methods obtain an instance for that layout with the default binding
 * component, unless a deprecated overload receives one.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ListHeaderSharingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgSharing;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * A null listener is a valid value; the field starts null and stays so until setClickListener
   * runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean has three states: null before any set, then true or false. Code that unboxes
   * it must check for null.
   */
  @Bindable
  protected Boolean mShowIcon;

  protected ListHeaderSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgSharing,
      androidx.constraintlayout.widget.ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSharing = imgSharing;
    this.rootView = rootView;
  }

  public String getTitle() {
    return mTitle;
  }

  public Boolean getShowIcon() {
    return mShowIcon;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * All three setters are abstract; the concrete class decides how each value reaches the views.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setShowIcon(Boolean showIcon);

  public abstract void setTitle(String title);

  @NonNull
  public static ListHeaderSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument inflate, which passes the
    // list_header_sharing layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListHeaderSharingBinding>inflateInternal(inflater, br.com.privivia.R.layout.list_header_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ListHeaderSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must attach.
    return androidx.databinding.ViewDataBinding.<ListHeaderSharingBinding>inflateInternal(inflater, br.com.privivia.R.layout.list_header_sharing, null, false, component);
  }

  public static ListHeaderSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeaderSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library resolves for the view and the list_header_sharing layout.
    return (ListHeaderSharingBinding)bind(component, view, br.com.privivia.R.layout.list_header_sharing);
  }
}
