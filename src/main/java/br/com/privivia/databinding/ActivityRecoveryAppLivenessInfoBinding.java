/*
 * Typed holder for the views of the activity_recovery_app_liveness_info layout: a button, a
 * CustomHTMLTextView, an image and a title text view are exposed as final fields. The static
 * inflate and bind methods are the ways to get one. The short overloads fill in the default
 * binding component and forward, and every path ends in the ViewDataBinding base, which builds the
 * binding for that layout id.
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

public abstract class ActivityRecoveryAppLivenessInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final CustomHTMLTextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only by subclasses once the view tree is mapped; each view argument must already be the
   * matching view from that tree.
   */
  protected ActivityRecoveryAppLivenessInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton action, CustomHTMLTextView content, ImageView image,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.content = content;
    this.image = image;
    this.txtTitle = txtTitle;
  }

  /**
   * Forwards with the default component; root only lends layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityRecoveryAppLivenessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecoveryAppLivenessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveryAppLivenessInfoBinding>inflateInternal(inflater, R.layout.activity_recovery_app_liveness_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static ActivityRecoveryAppLivenessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecoveryAppLivenessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveryAppLivenessInfoBinding>inflateInternal(inflater, R.layout.activity_recovery_app_liveness_info, null, false, component);
  }

  public static ActivityRecoveryAppLivenessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from this layout; the cast assumes the view carries this
   * layout's binding.
   */
  @Deprecated
  public static ActivityRecoveryAppLivenessInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecoveryAppLivenessInfoBinding)bind(component, view, R.layout.activity_recovery_app_liveness_info);
  }
}
