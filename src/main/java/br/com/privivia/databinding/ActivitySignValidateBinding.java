/*
 * Declares the public view handles of the activity_sign_validate layout and the static factories
 * that create a binding for it. Every inflate overload ends in inflateInternal with that layout
 * id, and both bind overloads go through ViewDataBinding.bind. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * to the protected constructor and implements the binding pass. tilPassword is not a view but the
 * binding of an included layout, and it is registered with this binding as a child.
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

import br.com.privivia.custom.CustomHTMLTextView;
import br.com.privivia.custom.CustomLoadingView;
import br.com.privivia.dynamicform.custom.CustomSpinnerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignValidateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomSpinnerView spinner;

  /**
   * Binding of the included text-input layout; its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final CustomTextinputlayoutBinding tilPassword;

  @NonNull
  public final TextInputLayout tilSpinner;

  @NonNull
  public final TextView txtCertificateOwner;

  @NonNull
  public final CustomHTMLTextView txtExplain;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final CustomLoadingView viewLoading;

  /**
   * The parameters after _localFieldCount come in alphabetical field order, and a subclass must
   * pass the views in exactly this order. Several parameters share a type, for example the three
   * AppCompatButton ones and the four TextView ones, so a swapped pair would still compile.
   */
  protected ActivitySignValidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnClose, AppCompatButton btnConfirm,
      CardView cardView, CustomSpinnerView spinner, CustomTextinputlayoutBinding tilPassword,
      TextInputLayout tilSpinner, TextView txtCertificateOwner, CustomHTMLTextView txtExplain,
      TextView txtHeader, TextView txtSubtitle, TextView txtTitle, CustomLoadingView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.spinner = spinner;
    this.tilPassword = tilPassword;
    // Registers the included binding as a child of this binding, so the library treats it as part
    // of this one.
    setContainedBinding(this.tilPassword);
    this.tilSpinner = tilSpinner;
    this.txtCertificateOwner = txtCertificateOwner;
    this.txtExplain = txtExplain;
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ActivitySignValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignValidateBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_sign_validate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the layout's root element are not resolved
    // against any parent.
    return ViewDataBinding.<ActivitySignValidateBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_sign_validate, null, false, component);
  }

  public static ActivitySignValidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignValidateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class the library builds for view, and the
    // result is then cast to this type.
    return (ActivitySignValidateBinding)bind(component, view, br.com.privivia.R.layout.activity_sign_validate);
  }
}
