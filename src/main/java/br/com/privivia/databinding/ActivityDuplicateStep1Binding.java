/*
 * Exposes the eight identified views of the activity_duplicate_step_1 layout as typed final
 * fields, grouped around a document-number input with its TextInputLayout, an action button, a
 * progress container and three text views. Instances come from the inflate overloads, which create
 * the layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 * No bindable variables are declared, so a subclass only supplies the located views.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDuplicateStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatEditText edtDocumentNumber;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final LinearLayout lytProgress;

  @NonNull
  public final TextInputLayout tilDocumentNumber;

  @NonNull
  public final TextView txtExplain;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWarning;

  /**
   * The parameters are in alphabetical order of field name, not in layout order, so a subclass
   * must pass each located view in exactly this position for every field to receive the right
   * view.
   */
  protected ActivityDuplicateStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton action, AppCompatEditText edtDocumentNumber,
      ImageView logoImageView, LinearLayout lytProgress, TextInputLayout tilDocumentNumber,
      TextView txtExplain, TextView txtTitle, TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.edtDocumentNumber = edtDocumentNumber;
    this.logoImageView = logoImageView;
    this.lytProgress = lytProgress;
    this.tilDocumentNumber = tilDocumentNumber;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
    this.txtWarning = txtWarning;
  }

  @NonNull
  public static ActivityDuplicateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller still has to place
    // in a container.
    return ViewDataBinding.<ActivityDuplicateStep1Binding>inflateInternal(inflater, R.layout.activity_duplicate_step_1, null, false, component);
  }

  @NonNull
  public static ActivityDuplicateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDuplicateStep1Binding>inflateInternal(inflater, R.layout.activity_duplicate_step_1, root, attachToRoot, component);
  }

  public static ActivityDuplicateStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuplicateStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityDuplicateStep1Binding)bind(component, view, R.layout.activity_duplicate_step_1);
  }
}
