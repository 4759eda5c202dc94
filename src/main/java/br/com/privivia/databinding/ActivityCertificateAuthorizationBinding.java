/*
 * Exposes typed references to the views of the certificate authorization screen, plus one bindable
 * Boolean variable named filled. The views include a password entry view, a loader overlay with a
 * progress bar and text, and confirm and cancel buttons. Callers get an instance through the
 * inflate or bind overloads, which all end in ViewDataBinding calls with the
 * activity_certificate_authorization layout id; the shorter overloads pass the default component.
 * A subclass finds the views, passes them to the protected constructor and implements setFilled,
 * while getFilled here only returns the stored field.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.custom.PasswordView;

public abstract class ActivityCertificateAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBgInternal;

  @NonNull
  public final RelativeLayout lytLoader;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtExplain;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtOrientation;

  /**
   * Backing field for the filled variable; it is null until setFilled stores a value, and
   * getFilled returns it as is.
   */
  @Bindable
  protected Boolean mFilled;

  /**
   * Stores the thirteen views in the order given. Several of them share the TextView type and the
   * two buttons share AppCompatButton, so a subclass that swapped arguments would still compile
   * but expose the wrong view under a name.
   */
  protected ActivityCertificateAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm,
      CardView cardView, ImageView imgBgInternal, RelativeLayout lytLoader,
      PasswordView passwordView, ProgressBar progressBar, TextView txtDescription,
      TextView txtError, TextView txtExplain, TextView txtHeader, TextView txtLoading,
      TextView txtOrientation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.imgBgInternal = imgBgInternal;
    this.lytLoader = lytLoader;
    this.passwordView = passwordView;
    this.progressBar = progressBar;
    this.txtDescription = txtDescription;
    this.txtError = txtError;
    this.txtExplain = txtExplain;
    this.txtHeader = txtHeader;
    this.txtLoading = txtLoading;
    this.txtOrientation = txtOrientation;
  }

  /**
   * Left abstract so the subclass decides how a new value is kept; setVariable in the subclass
   * routes the filled variable's id here.
   */
  public abstract void setFilled(@Nullable Boolean filled);

  @Nullable
  public Boolean getFilled() {
    return mFilled;
  }

  /**
   * Reaches the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityCertificateAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateAuthorizationBinding>inflateInternal(inflater, R.layout.activity_certificate_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityCertificateAuthorizationBinding>inflateInternal(inflater, R.layout.activity_certificate_authorization, null, false, component);
  }

  @NonNull
  public static ActivityCertificateAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the certificate authorization layout for this cast to
    // hold.
    return (ActivityCertificateAuthorizationBinding)bind(component, view, R.layout.activity_certificate_authorization);
  }
}
