/*
 * Declares typed, non-null references for a layout with a button, a container, two included
 * text-input bindings, two radio buttons and three text views. Static inflate and bind methods
 * load or attach that layout by id. The overloads without a component delegate with
 * DataBindingUtil's default component. A subclass passes the views through the protected
 * constructor, which also links both includes to this binding.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public abstract class ActivityPriviviaRecoveryDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTextinputlayoutBinding edtNumberDoc;

  @NonNull
  public final CustomTextinputlayoutBinding edtPassword;

  @NonNull
  public final RadioButton rbCNPJ;

  @NonNull
  public final RadioButton rbCPF;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameters arrive in a fixed order that a subclass must match, because both included
   * bindings share one type and could be swapped without a compile error.
   */
  protected ActivityPriviviaRecoveryDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton action, ConstraintLayout contentLayout,
      CustomTextinputlayoutBinding edtNumberDoc, CustomTextinputlayoutBinding edtPassword,
      RadioButton rbCNPJ, RadioButton rbCPF, TextView txtDesc, TextView txtSelect,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.contentLayout = contentLayout;
    this.edtNumberDoc = edtNumberDoc;
    // Each included binding is registered as contained, so its rebind requests go through this
    // binding; the second include below gets the same step.
    setContainedBinding(this.edtNumberDoc);
    this.edtPassword = edtPassword;
    setContainedBinding(this.edtPassword);
    this.rbCNPJ = rbCNPJ;
    this.rbCPF = rbCPF;
    this.txtDesc = txtDesc;
    this.txtSelect = txtSelect;
    this.txtTitle = txtTitle;
  }

  /**
   * Delegates with the default component; root and attachToRoot follow the LayoutInflater
   * contract.
   */
  @NonNull
  public static ActivityPriviviaRecoveryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaRecoveryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriviviaRecoveryDataBinding>inflateInternal(inflater, R.layout.activity_privivia_recovery_data, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityPriviviaRecoveryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaRecoveryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriviviaRecoveryDataBinding>inflateInternal(inflater, R.layout.activity_privivia_recovery_data, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  @NonNull
  public static ActivityPriviviaRecoveryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaRecoveryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPriviviaRecoveryDataBinding)bind(component, view, R.layout.activity_privivia_recovery_data);
  }
}
