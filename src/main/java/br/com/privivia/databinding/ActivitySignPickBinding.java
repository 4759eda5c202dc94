/*
 * Holds the views of the sign-pick layout, including a nested binding for an included password
 * field, and provides static factories that inflate the layout or bind an existing view. The
 * constructor stores each view and registers the nested binding as a child of this one, so the
 * subclass can pass invalidation, lifecycle and execution on to it. Every factory resolves to
 * ViewDataBinding's inflateInternal or bind with the activity_sign_pick layout id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.custom.CustomHTMLTextView;
import br.com.privivia.custom.CustomLoadingView;
import br.com.privivia.dynamicform.custom.CustomSpinnerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignPickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final CustomSpinnerView spinner;

  /**
   * A binding for the included custom_textinputlayout, not a plain view. The subclass sets its
   * drawables, title, colors and input limits during a full rebind.
   */
  @NonNull
  public final CustomTextinputlayoutBinding tilPassword;

  @NonNull
  public final TextInputLayout tilSpinner;

  @NonNull
  public final TextView txtCertificate;

  @NonNull
  public final TextView txtCertificateOwner;

  @NonNull
  public final CustomHTMLTextView txtExplain;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTotalSelected;

  @NonNull
  public final CustomLoadingView viewLoading;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
   * exactly this order. Several of them are TextView, so swapped arguments still compile but bind
   * the wrong view.
   */
  protected ActivitySignPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnClose, AppCompatButton btnConfirm,
      CardView cardView, Guideline centerHorizontalGuideline, CustomSpinnerView spinner,
      CustomTextinputlayoutBinding tilPassword, TextInputLayout tilSpinner,
      TextView txtCertificate, TextView txtCertificateOwner, CustomHTMLTextView txtExplain,
      TextView txtHeader, TextView txtSubtitle, TextView txtTotalSelected,
      CustomLoadingView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.spinner = spinner;
    this.tilPassword = tilPassword;
    // Registers tilPassword as contained in this binding so that its rebind requests go through
    // this parent. It has to come after the field is assigned on the line above.
    setContainedBinding(this.tilPassword);
    this.tilSpinner = tilSpinner;
    this.txtCertificate = txtCertificate;
    this.txtCertificateOwner = txtCertificateOwner;
    this.txtExplain = txtExplain;
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTotalSelected = txtTotalSelected;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ActivitySignPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivitySignPickBinding>inflateInternal(inflater, R.layout.activity_sign_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the new root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivitySignPickBinding>inflateInternal(inflater, R.layout.activity_sign_pick, null, false, component);
  }

  public static ActivitySignPickBinding bind(@NonNull View view) {
    // For a view already inflated from activity_sign_pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_sign_pick.
    return (ActivitySignPickBinding)bind(component, view, R.layout.activity_sign_pick);
  }
}
