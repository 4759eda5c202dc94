/*
 * Holds the four views of the activity_step_3 layout as public final fields, together with static
 * factories that inflate or bind that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_step_3, and each bind overload reaches
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands the mapped views to the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.custom.CustomHTMLTextView;

public abstract class ActivityStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final CustomHTMLTextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow alphabetical field order, and a subclass's casts from its slot array
   * must repeat that order.
   */
  protected ActivityStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton action, CustomHTMLTextView content, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ActivityStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStep3Binding>inflateInternal(inflater, br.com.privivia.R.layout.activity_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the params of the layout's root element are not applied against any
    // parent.
    return ViewDataBinding.<ActivityStep3Binding>inflateInternal(inflater, br.com.privivia.R.layout.activity_step_3, null, false, component);
  }

  public static ActivityStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_step_3 selects which binding class the library builds for view, and the
    // result is cast to this type.
    return (ActivityStep3Binding)bind(component, view, br.com.privivia.R.layout.activity_step_3);
  }
}
