/*
 * Typed holder for the activity_sharing_expiration_time layout: cancel and confirm buttons, a
 * card, a guideline, six text views, and start and end date inputs. The two date inputs are
 * included CustomTextinputlayoutBinding instances rather than views. The constructor stores the
 * fields and registers both included bindings as contained in this one. The static inflate and
 * bind methods supply the default component before the ViewDataBinding base builds the binding for
 * the layout id.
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

public abstract class ActivitySharingExpirationTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout guideline, used only for positioning; it draws nothing itself.
   */
  @NonNull
  public final Guideline centerHorizontalGuideline;

  /**
   * A binding, not a view; its views and variables are reached through
   * CustomTextinputlayoutBinding.
   */
  @NonNull
  public final CustomTextinputlayoutBinding tilEndDate;

  @NonNull
  public final CustomTextinputlayoutBinding tilStartDate;

  @NonNull
  public final TextView txtCertificateOwner;

  @NonNull
  public final TextView txtExplain;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMaxTime;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views must be resolved before this runs; the two included bindings are linked as they are
   * stored.
   */
  protected ActivitySharingExpirationTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm,
      CardView cardView, Guideline centerHorizontalGuideline, CustomTextinputlayoutBinding tilEndDate,
      CustomTextinputlayoutBinding tilStartDate, TextView txtCertificateOwner, TextView txtExplain,
      TextView txtHeader, TextView txtMaxTime, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.tilEndDate = tilEndDate;
    // Makes this binding the container of the end-date binding, so its rebind requests go through
    // this one. The field is assigned first because the call reads it.
    setContainedBinding(this.tilEndDate);
    this.tilStartDate = tilStartDate;
    setContainedBinding(this.tilStartDate);
    this.txtCertificateOwner = txtCertificateOwner;
    this.txtExplain = txtExplain;
    this.txtHeader = txtHeader;
    this.txtMaxTime = txtMaxTime;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Forwards with the default component; root only lends layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySharingExpirationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharingExpirationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingExpirationTimeBinding>inflateInternal(inflater, R.layout.activity_sharing_expiration_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivitySharingExpirationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharingExpirationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingExpirationTimeBinding>inflateInternal(inflater, R.layout.activity_sharing_expiration_time, null, false, component);
  }

  public static ActivitySharingExpirationTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the cast assumes the view was inflated from
   * this layout.
   */
  @Deprecated
  public static ActivitySharingExpirationTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySharingExpirationTimeBinding)bind(component, view, R.layout.activity_sharing_expiration_time);
  }
}
