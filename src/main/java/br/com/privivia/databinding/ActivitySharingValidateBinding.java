/*
 * Declares a typed handle to the activity_sharing_validate layout. It holds final references to
 * two buttons, a card, a guideline, a spinner with its TextInputLayout wrapper, several text
 * views, an HTML text view and a loading view, plus a nested binding for the password input. The
 * constructor stores what a subclass resolved and registers the nested binding as contained. The
 * static inflate overloads delegate to inflateInternal with this layout, and bind wraps a view
 * already inflated from it.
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

public abstract class ActivitySharingValidateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final CustomSpinnerView spinner;

  /**
   * A nested binding object, not a View; its own fields give access to the password input's views.
   */
  @NonNull
  public final CustomTextinputlayoutBinding tilPassword;

  /**
   * Wraps the spinner field, while spinner holds the CustomSpinnerView itself.
   */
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
  public final TextView txtTitle;

  @NonNull
  public final CustomLoadingView viewLoading;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each slot of its bindings
   * array to the matching parameter.
   */
  protected ActivitySharingValidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm,
      CardView cardView, Guideline centerHorizontalGuideline, CustomSpinnerView spinner,
      CustomTextinputlayoutBinding tilPassword, TextInputLayout tilSpinner, TextView txtCertificate,
      TextView txtCertificateOwner, CustomHTMLTextView txtExplain, TextView txtHeader,
      TextView txtSubtitle, TextView txtTitle, CustomLoadingView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.spinner = spinner;
    this.tilPassword = tilPassword;
    // Links the nested binding to this one so its rebind requests go through this binding. It must
    // follow the assignment, because it reads the field just set.
    setContainedBinding(this.tilPassword);
    this.tilSpinner = tilSpinner;
    this.txtCertificate = txtCertificate;
    this.txtCertificateOwner = txtCertificateOwner;
    this.txtExplain = txtExplain;
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySharingValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingValidateBinding>inflateInternal(inflater, R.layout.activity_sharing_validate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivitySharingValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingValidateBinding>inflateInternal(inflater, R.layout.activity_sharing_validate, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sharing_validate layout, since the result is
   * cast to this type.
   */
  public static ActivitySharingValidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharingValidateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharingValidateBinding)bind(component, view, R.layout.activity_sharing_validate);
  }
}
