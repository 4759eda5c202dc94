/*
 * Declares the binding for the list_header_document layout. It exposes the root ConstraintLayout
 * as a public field and holds one bindable string, title, whose setter is left abstract. The
 * static inflate and bind methods either create the views or attach to existing ones. They use the
 * default binding component unless one is passed to a deprecated overload.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ListHeaderDocumentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This field is the layout's root view itself; the concrete binding passes bindings[0] here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Starts null and holds whatever setTitle last stored; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected ListHeaderDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract so the concrete binding can mark the title dirty and schedule a rebind besides
   * storing it.
   */
  public abstract void setTitle(String title);

  @NonNull
  public static ListHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListHeaderDocumentBinding>inflateInternal(inflater, br.com.privivia.R.layout.list_header_document, root, attachToRoot, component);
  }

  @NonNull
  public static ListHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent, so the caller must attach it.
    return androidx.databinding.ViewDataBinding.<ListHeaderDocumentBinding>inflateInternal(inflater, br.com.privivia.R.layout.list_header_document, null, false, component);
  }

  public static ListHeaderDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeaderDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListHeaderDocumentBinding)bind(component, view, br.com.privivia.R.layout.list_header_document);
  }
}
