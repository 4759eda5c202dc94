/*
 * Declares typed, non-null references to the views of one layout: an action button, three text
 * views and one included text-input binding. Static inflate and bind entry points all end in the
 * library's inflateInternal or bind with this layout's id. The concrete subclass supplies the
 * views through the protected constructor.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public abstract class ActivityPriviviaPasswordReadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final TextView btnForgot;

  @NonNull
  public final CustomTextinputlayoutBinding passFirst;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityPriviviaPasswordReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton action, TextView btnForgot, CustomTextinputlayoutBinding passFirst,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnForgot = btnForgot;
    this.passFirst = passFirst;
    // Registers the included binding with this one as its container, so rebind requests from it go
    // through this binding.
    setContainedBinding(this.passFirst);
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivityPriviviaPasswordReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaPasswordReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriviviaPasswordReadBinding>inflateInternal(inflater, R.layout.activity_privivia_password_read, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityPriviviaPasswordReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaPasswordReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriviviaPasswordReadBinding>inflateInternal(inflater, R.layout.activity_privivia_password_read, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static ActivityPriviviaPasswordReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaPasswordReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPriviviaPasswordReadBinding)bind(component, view, R.layout.activity_privivia_password_read);
  }
}
