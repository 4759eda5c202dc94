/*
 * Holds typed references to the four identified views of the activity_duplicate_step_3 layout: an
 * action button, a CustomHTMLTextView for the content, an image and a title text view. No bindable
 * variables are declared, so a subclass only has to pass the located views to the constructor.
 * Instances come from the inflate overloads, which build the layout, or from bind, which wraps a
 * view already inflated from it; the component-free overloads forward to the deprecated ones with
 * DataBindingUtil's default component.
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

import br.com.privivia.R;
import br.com.privivia.custom.CustomHTMLTextView;

public abstract class ActivityDuplicateStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  /**
   * Typed as the project's own CustomHTMLTextView rather than a plain TextView, so callers reach
   * that class's methods without a cast.
   */
  @NonNull
  public final CustomHTMLTextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtTitle;

  protected ActivityDuplicateStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton action, CustomHTMLTextView content, ImageView image,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.content = content;
    this.image = image;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityDuplicateStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDuplicateStep3Binding>inflateInternal(inflater, R.layout.activity_duplicate_step_3, null, false, component);
  }

  @NonNull
  public static ActivityDuplicateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false sizes the layout root from the parent's layout
    // params without adding it, while true adds it to root.
    return ViewDataBinding.<ActivityDuplicateStep3Binding>inflateInternal(inflater, R.layout.activity_duplicate_step_3, root, attachToRoot, component);
  }

  public static ActivityDuplicateStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuplicateStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDuplicateStep3Binding)bind(component, view, R.layout.activity_duplicate_step_3);
  }
}
