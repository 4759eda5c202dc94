/*
 * Exposes the views of the change-local-password success layout as final fields for callers to use
 * directly: a guideline, two images, a description and a finish button. The layout declares no
 * binding variables. The static inflate and bind overloads therefore only create or attach the
 * view tree through ViewDataBinding with R.layout.fragment_change_local_password_success and
 * return the concrete binding.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.password.R;

public abstract class FragmentChangeLocalPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Guideline baseGuideline;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Stores the views that were looked up from the inflated tree. _localFieldCount is 0 for the
   * Impl below, because nothing is observed.
   */
  protected FragmentChangeLocalPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline baseGuideline, TextView descriptionTextView,
      Button finishButton, ImageView infoImageView, ImageView logoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseGuideline = baseGuideline;
    this.descriptionTextView = descriptionTextView;
    this.finishButton = finishButton;
    this.infoImageView = infoImageView;
    this.logoImageView = logoImageView;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether root becomes the
   * parent or only supplies layout parameters.
   */
  @NonNull
  public static FragmentChangeLocalPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLocalPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here selects which binding class the runtime builds for the inflated
    // tree.
    return ViewDataBinding.<FragmentChangeLocalPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_local_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeLocalPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so callers that need layout parameters from a container must use
   * the overload that takes root.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeLocalPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLocalPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_local_password_success, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new one.
   */
  public static FragmentChangeLocalPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLocalPasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangeLocalPasswordSuccessBinding)bind(component, view, R.layout.fragment_change_local_password_success);
  }
}
