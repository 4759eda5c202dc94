/*
 * Declares the typed binding for fragment_validation_success and exposes its one view with an id,
 * nextButton, as a final field set by the constructor. The static inflate and bind overloads
 * mirror each other. Those without a component pass DataBindingUtil's default component on, and
 * the deprecated ones hand R.layout.fragment_validation_success to ViewDataBinding, either
 * inflating into an optional parent or binding a view already inflated.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.R;

public abstract class FragmentValidationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  protected FragmentValidationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentValidationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root view to root; false only takes layout params from
    // it.
    return ViewDataBinding.<FragmentValidationSuccessBinding>inflateInternal(inflater, R.layout.fragment_validation_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidationSuccessBinding>inflateInternal(inflater, R.layout.fragment_validation_success, null, false, component);
  }

  public static FragmentValidationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of fragment_validation_success for the result to be this
    // binding type.
    return (FragmentValidationSuccessBinding)bind(component, view, R.layout.fragment_validation_success);
  }
}
