/*
 * Gives typed access to the password step layout. Two included text-input layouts are exposed as
 * their own CustomTextinputlayoutBinding objects, alongside a bullet list view, a forgot-password
 * text, a title and an action button. As with the screens before it, every inflate and bind
 * overload ends in ViewDataBinding with the activity_cpf_step_password layout id, filling in the
 * default component when none is given. The constructor registers both included bindings as
 * contained in this one, so the included layouts are tied to it rather than standing alone.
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

import br.com.zenrovan.privivia.view.custom.BulletList;
import br.com.privivia.R;
import br.com.privivia.custom.CustomHTMLTextView;

public abstract class ActivityCpfStepPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final TextView btnForgot;

  @NonNull
  public final CustomHTMLTextView content;

  /**
   * A binding of an included layout, not a view; the views inside that layout are reached through
   * this object.
   */
  @NonNull
  public final CustomTextinputlayoutBinding fieldPassword1;

  @NonNull
  public final CustomTextinputlayoutBinding fieldPassword2;

  @NonNull
  public final BulletList passwordTypoBulletList;

  @NonNull
  public final TextView title;

  /**
   * Callers pass the views and included bindings in this order. The two password bindings share a
   * type, as do btnForgot and title, so a swap would still compile.
   */
  protected ActivityCpfStepPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton action, TextView btnForgot,
      CustomHTMLTextView content, CustomTextinputlayoutBinding fieldPassword1,
      CustomTextinputlayoutBinding fieldPassword2, BulletList passwordTypoBulletList,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnForgot = btnForgot;
    this.content = content;
    this.fieldPassword1 = fieldPassword1;
    // Marks this binding as the container of the included one, so a rebind requested by the
    // included binding is routed through this binding.
    setContainedBinding(this.fieldPassword1);
    this.fieldPassword2 = fieldPassword2;
    setContainedBinding(this.fieldPassword2);
    this.passwordTypoBulletList = passwordTypoBulletList;
    this.title = title;
  }

  @NonNull
  public static ActivityCpfStepPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reaches the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpfStepPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpfStepPasswordBinding>inflateInternal(inflater, R.layout.activity_cpf_step_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpfStepPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpfStepPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityCpfStepPasswordBinding>inflateInternal(inflater, R.layout.activity_cpf_step_password, null, false, component);
  }

  @NonNull
  public static ActivityCpfStepPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpfStepPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the password step layout for the cast to hold.
    return (ActivityCpfStepPasswordBinding)bind(component, view, R.layout.activity_cpf_step_password);
  }
}
