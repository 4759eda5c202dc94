/*
 * Holds the seven views of the sign-success layout as public final fields, with no variables or
 * included bindings, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Every factory resolves to ViewDataBinding's inflateInternal or bind
 * with the activity_sign_success layout id.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public abstract class ActivitySignSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnShow;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView successImageView;

  @NonNull
  public final Guideline topVerticalGuideline;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
   * that order. The two Guideline and the two ImageView parameters share types, so swapped
   * arguments still compile but bind the wrong view.
   */
  protected ActivitySignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnShow, Guideline centerVerticalGuideline,
      ImageView logoImageView, ImageView successImageView, Guideline topVerticalGuideline,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShow = btnShow;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.logoImageView = logoImageView;
    this.successImageView = successImageView;
    this.topVerticalGuideline = topVerticalGuideline;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivitySignSuccessBinding>inflateInternal(inflater, R.layout.activity_sign_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySignSuccessBinding>inflateInternal(inflater, R.layout.activity_sign_success, null, false, component);
  }

  public static ActivitySignSuccessBinding bind(@NonNull View view) {
    // For a view already inflated from activity_sign_success.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_sign_success.
    return (ActivitySignSuccessBinding)bind(component, view, R.layout.activity_sign_success);
  }
}
