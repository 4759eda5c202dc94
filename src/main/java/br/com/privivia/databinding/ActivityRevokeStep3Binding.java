/*
 * Typed holder for the activity_revoke_step_3 layout. Its ticket and password inputs are two
 * included CustomTextinputlayoutBinding instances rather than plain views, beside a button, a card
 * and three text views. The constructor stores each field and registers both included bindings as
 * contained in this one. The static inflate and bind methods add the default component when none
 * is given and let the ViewDataBinding base build the instance for the layout id.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public abstract class ActivityRevokeStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final CardView cardView;

  /**
   * A binding, not a view: its views and variables are reached through
   * CustomTextinputlayoutBinding.
   */
  @NonNull
  public final CustomTextinputlayoutBinding tilPassword;

  @NonNull
  public final CustomTextinputlayoutBinding tilTicket;

  @NonNull
  public final TextView txtExplain;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtOrientation;

  protected ActivityRevokeStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton action, CardView cardView, CustomTextinputlayoutBinding tilPassword,
      CustomTextinputlayoutBinding tilTicket, TextView txtExplain, TextView txtHeader,
      TextView txtOrientation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.cardView = cardView;
    this.tilPassword = tilPassword;
    // Makes this binding the container of the included one, so that binding's rebind requests go
    // through this one. The field is assigned first because the call reads it.
    setContainedBinding(this.tilPassword);
    this.tilTicket = tilTicket;
    setContainedBinding(this.tilTicket);
    this.txtExplain = txtExplain;
    this.txtHeader = txtHeader;
    this.txtOrientation = txtOrientation;
  }

  @NonNull
  public static ActivityRevokeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route that takes an explicit component; the shorter inflate overloads end here or
   * in its parentless twin.
   */
  @Deprecated
  @NonNull
  public static ActivityRevokeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRevokeStep3Binding>inflateInternal(inflater, R.layout.activity_revoke_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRevokeStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRevokeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRevokeStep3Binding>inflateInternal(inflater, R.layout.activity_revoke_step_3, null, false, component);
  }

  public static ActivityRevokeStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevokeStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRevokeStep3Binding)bind(component, view, R.layout.activity_revoke_step_3);
  }
}
