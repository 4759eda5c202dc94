/*
 * Describes the activity_duplicate_step_2 layout: typed access to its button, logo, progress
 * container, radio buttons and text views, plus two included text-input layouts, each held as its
 * own CustomTextinputlayoutBinding. Unlike a plain view holder it also carries one bindable value,
 * the title for the first included field, whose setter is left abstract so the subclass can store
 * it and mark the layout for rebinding. The inflate overloads build the view tree and bind wraps
 * an existing one, with the component-free overloads forwarding to the deprecated ones using
 * DataBindingUtil's default component.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public abstract class ActivityDuplicateStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final LinearLayout lytProgress;

  @NonNull
  public final RadioButton rbExemption;

  @NonNull
  public final RadioButton rbPayment;

  /**
   * A nested binding rather than a view, because this field comes from an included layout; its
   * inner views and setters belong to that binding.
   */
  @NonNull
  public final CustomTextinputlayoutBinding tilEmail1;

  @NonNull
  public final CustomTextinputlayoutBinding tilEmail2;

  @NonNull
  public final TextView txtExplain;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing value for the TilEmail1Title variable, written by the subclass's setTilEmail1Title;
   * getTilEmail1Title returns it as stored, null until a value is set.
   */
  @Bindable
  protected String mTilEmail1Title;

  protected ActivityDuplicateStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton action, ImageView logoImageView, LinearLayout lytProgress,
      RadioButton rbExemption, RadioButton rbPayment, CustomTextinputlayoutBinding tilEmail1,
      CustomTextinputlayoutBinding tilEmail2, TextView txtExplain, TextView txtPaymentType,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.logoImageView = logoImageView;
    this.lytProgress = lytProgress;
    this.rbExemption = rbExemption;
    this.rbPayment = rbPayment;
    this.tilEmail1 = tilEmail1;
    // Registering each included binding as contained ties it to this binding, so rebind requests
    // from the child are routed through the parent.
    setContainedBinding(this.tilEmail1);
    this.tilEmail2 = tilEmail2;
    setContainedBinding(this.tilEmail2);
    this.txtExplain = txtExplain;
    this.txtPaymentType = txtPaymentType;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value in mTilEmail1Title and schedule a rebind so the first included
   * field shows it.
   */
  public abstract void setTilEmail1Title(@Nullable String TilEmail1Title);

  @Nullable
  public String getTilEmail1Title() {
    return mTilEmail1Title;
  }

  @NonNull
  public static ActivityDuplicateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDuplicateStep2Binding>inflateInternal(inflater, R.layout.activity_duplicate_step_2, null, false, component);
  }

  @NonNull
  public static ActivityDuplicateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDuplicateStep2Binding>inflateInternal(inflater, R.layout.activity_duplicate_step_2, root, attachToRoot, component);
  }

  public static ActivityDuplicateStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuplicateStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDuplicateStep2Binding)bind(component, view, R.layout.activity_duplicate_step_2);
  }
}
