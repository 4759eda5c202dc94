/*
 * Declares typed, non-null references to an action button, a content text view, an image and a
 * title of one layout. Static inflate and bind overloads load or attach that layout by its id. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it.
 * The subclass supplies the views through the protected constructor.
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

public abstract class ActivityPriviviaRecoveryBiometricsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final CustomHTMLTextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores the four views; there is no included binding here, so nothing is registered as
   * contained.
   */
  protected ActivityPriviviaRecoveryBiometricsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton action, CustomHTMLTextView content, ImageView image,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.content = content;
    this.image = image;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityPriviviaRecoveryBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaRecoveryBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriviviaRecoveryBiometricsBinding>inflateInternal(inflater, R.layout.activity_privivia_recovery_biometrics, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static ActivityPriviviaRecoveryBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaRecoveryBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriviviaRecoveryBiometricsBinding>inflateInternal(inflater, R.layout.activity_privivia_recovery_biometrics, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static ActivityPriviviaRecoveryBiometricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriviviaRecoveryBiometricsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPriviviaRecoveryBiometricsBinding)bind(component, view, R.layout.activity_privivia_recovery_biometrics);
  }
}
