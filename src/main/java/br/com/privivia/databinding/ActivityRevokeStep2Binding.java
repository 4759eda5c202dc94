/*
 * Typed holder for the views of the activity_revoke_step_2 layout: a CustomSpinnerView, a
 * TextInputLayout, a card, several text views, a plain bar view and the root ConstraintLayout
 * itself. Instances come only from the static inflate and bind methods. These fill in the default
 * binding component when none is given and hand the layout id to the ViewDataBinding base. The
 * protected constructor just stores the views it is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.dynamicform.custom.CustomSpinnerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRevokeStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final CardView card;

  /**
   * Slot 0 of the mapped tree, the layout's top ConstraintLayout, held here as a typed field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomSpinnerView spinner;

  @NonNull
  public final TextInputLayout tilSpinner;

  @NonNull
  public final TextView txtExplanationSelect;

  @NonNull
  public final TextView txtOrientation;

  @NonNull
  public final TextView txtTitle;

  /**
   * A plain View with no widget type, so only generic View methods apply to it.
   */
  @NonNull
  public final View viewBar;

  /**
   * Subclasses must pass views already resolved from the inflated tree; none of them is checked
   * for null here.
   */
  protected ActivityRevokeStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton action, CardView card, ConstraintLayout rootView, CustomSpinnerView spinner,
      TextInputLayout tilSpinner, TextView txtExplanationSelect, TextView txtOrientation,
      TextView txtTitle, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.card = card;
    this.rootView = rootView;
    this.spinner = spinner;
    this.tilSpinner = tilSpinner;
    this.txtExplanationSelect = txtExplanationSelect;
    this.txtOrientation = txtOrientation;
    this.txtTitle = txtTitle;
    this.viewBar = viewBar;
  }

  /**
   * Forwards with the default component; root only lends layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityRevokeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRevokeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRevokeStep2Binding>inflateInternal(inflater, R.layout.activity_revoke_step_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root to a window or
   * container.
   */
  @NonNull
  public static ActivityRevokeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRevokeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRevokeStep2Binding>inflateInternal(inflater, R.layout.activity_revoke_step_2, null, false, component);
  }

  /**
   * Binds to an existing view from this layout instead of inflating a new tree.
   */
  public static ActivityRevokeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevokeStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRevokeStep2Binding)bind(component, view, R.layout.activity_revoke_step_2);
  }
}
