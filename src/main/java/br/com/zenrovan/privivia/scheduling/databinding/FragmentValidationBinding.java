/*
 * Declares the typed binding for the fragment_validation layout, which exposes no views or
 * variables of its own, so callers only get and hold it. The inflate overloads either create the
 * layout, optionally inside a parent, or bind a view already inflated. Those without a component
 * pass DataBindingUtil's default component on to the deprecated ones, which hand
 * R.layout.fragment_validation to ViewDataBinding.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.R;

public abstract class FragmentValidationBinding extends ViewDataBinding {
  /**
   * The local field count is how many observable fields ViewDataBinding tracks for change
   * callbacks; the concrete subclass passes 0.
   */
  protected FragmentValidationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, null, false, component);
  }

  public static FragmentValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValidationBinding)bind(component, view, R.layout.fragment_validation);
  }
}
