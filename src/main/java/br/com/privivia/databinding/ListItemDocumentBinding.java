/*
 * Declares the view handles and bindable state for a document list item: nine views from the
 * inflated layout, plus a click listener, a document and an activity. The setters are abstract, so
 * a subclass decides how each value marks the binding dirty; the getters just return the stored
 * fields. The static inflate and bind factories all pass through the data binding library with the
 * list_item_document layout. The shorter overloads fill in the default binding component.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.activities.BaseActivity;
import br.com.privivia.custom.CustomHTMLTextView;
import br.com.privivia.model.Document;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ListItemDocumentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final RoundedImageView imgUser;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView txtDocument;
    @NonNull
    public final TextView txtDocumentType;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtUpdatedAt;
    @NonNull
    public final CustomHTMLTextView txtValidatedAt;
    @NonNull
    public final View viewDiv;
    /**
     * These bindable fields are written by the subclass setters and are null until their setter
     * runs; the getters below read them directly.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected Document mDocument;
    @Bindable
    protected BaseActivity mActivity;

    /**
     * Each view field is assigned once here and is final, so it refers to the same view object for
     * the binding's life.
     */
    protected ListItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgStatus, RoundedImageView imgUser, ConstraintLayout rootView,
        TextView txtDocument, TextView txtDocumentType, TextView txtName, TextView txtUpdatedAt,
        CustomHTMLTextView txtValidatedAt, View viewDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.imgUser = imgUser;
        this.rootView = rootView;
        this.txtDocument = txtDocument;
        this.txtDocumentType = txtDocumentType;
        this.txtName = txtName;
        this.txtUpdatedAt = txtUpdatedAt;
        this.txtValidatedAt = txtValidatedAt;
        this.viewDiv = viewDiv;
    }

    /**
     * ListItemDocumentBindingImpl stores the listener and flags it for the next rebind rather than
     * touching the view at once.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setDocument(@Nullable Document document);

    @Nullable
    public Document getDocument() {
        return mDocument;
    }

    public abstract void setActivity(@Nullable BaseActivity activity);

    @Nullable
    public BaseActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null when none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When attachToRoot is false, the parent is used only to compute layout parameters and the
        // view is not added to it.
        return ViewDataBinding.<ListItemDocumentBinding>inflateInternal(inflater, R.layout.list_item_document, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the XML root are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemDocumentBinding>inflateInternal(inflater, R.layout.list_item_document, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an existing view tree inflated from list_item_document and casts the result to
        // this type.
        return (ListItemDocumentBinding)bind(bindingComponent, view, R.layout.list_item_document);
    }
}
