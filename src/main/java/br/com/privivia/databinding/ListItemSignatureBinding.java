/*
 * Declares the signature-file row: public handles to a bottom bar view, a delete button, a
 * file-type image, the root layout, and file name and size texts, plus bindable fields for a click
 * listener and a SignatureFile. The setters are abstract and left to a subclass, and the getters
 * return whatever those setters last stored. The static inflate and bind methods produce the
 * binding for list_item_signature, using DataBindingUtil's default component when none is passed.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.model.SignatureFile;

public abstract class ListItemSignatureBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBarView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView imgFileType;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SignatureFile mSignatureFile;

  /**
   * The view handles are assigned once here and are final, so a binding always refers to the views
   * it was built over.
   */
  protected ListItemSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBarView, ImageButton btnDelete, ImageView imgFileType, ConstraintLayout rootView,
      TextView txtFileName, TextView txtFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarView = bottomBarView;
    this.btnDelete = btnDelete;
    this.imgFileType = imgFileType;
    this.rootView = rootView;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * getSignatureFile reads only mSignatureFile, so an implementation has to store the value there
   * for the getter to see it.
   */
  public abstract void setSignatureFile(@Nullable SignatureFile signatureFile);

  @Nullable
  public SignatureFile getSignatureFile() {
    return mSignatureFile;
  }

  @NonNull
  public static ListItemSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ListItemSignatureBinding>inflateInternal(inflater, R.layout.list_item_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSignatureBinding>inflateInternal(inflater, R.layout.list_item_signature, null, false, component);
  }

  public static ListItemSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_signature.
    return (ListItemSignatureBinding)bind(component, view, R.layout.list_item_signature);
  }
}
