/*
 * Declares a typed handle to the activity_sharing_success layout. It holds final references to the
 * finish button, two guidelines, the logo and success images, the application-name and title
 * texts, and an HTML text view for the validation time. The constructor only stores views that a
 * subclass has already resolved. The static inflate overloads delegate to inflateInternal with
 * this layout, and bind wraps a view already inflated from it. No bindable variables are declared.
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
import br.com.privivia.custom.CustomHTMLTextView;

public abstract class ActivitySharingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView successImageView;

  @NonNull
  public final Guideline topVerticalGuideline;

  @NonNull
  public final TextView txtApplicationName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final CustomHTMLTextView txtValidatedAt;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * bindings slot to the matching parameter. _localFieldCount goes straight to the parent.
   */
  protected ActivitySharingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinish, Guideline centerVerticalGuideline,
      ImageView logoImageView, ImageView successImageView, Guideline topVerticalGuideline,
      TextView txtApplicationName, TextView txtTitle, CustomHTMLTextView txtValidatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.logoImageView = logoImageView;
    this.successImageView = successImageView;
    this.topVerticalGuideline = topVerticalGuideline;
    this.txtApplicationName = txtApplicationName;
    this.txtTitle = txtTitle;
    this.txtValidatedAt = txtValidatedAt;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySharingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingSuccessBinding>inflateInternal(inflater, R.layout.activity_sharing_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and detached, so the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivitySharingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingSuccessBinding>inflateInternal(inflater, R.layout.activity_sharing_success, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sharing_success layout, since the result is cast
   * to this type.
   */
  public static ActivitySharingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharingSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharingSuccessBinding)bind(component, view, R.layout.activity_sharing_success);
  }
}
