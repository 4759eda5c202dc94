/*
 * Declares the views of a document type row (root, description, name, separator, type text and
 * divider), plus its bindable click listener and DocumentType. The setters are abstract and left
 * to a subclass; the getters return the stored fields. Every static inflate and bind path ends in
 * the data binding library with the list_item_document_type layout. The shorter overloads fill in
 * the default binding component.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.model.DocumentType;

public abstract class ListItemDocumentTypeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtSeparator;
    @NonNull
    public final TextView txtType;
    @NonNull
    public final View viewDiv;
    /**
     * These bindable fields stay null until a subclass setter stores a value.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected DocumentType mDocumentType;

    /**
     * Each view reference is set once here and kept for the binding's life.
     */
    protected ListItemDocumentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootView, TextView txtDesc, TextView txtName, TextView txtSeparator,
        TextView txtType, View viewDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.txtDesc = txtDesc;
        this.txtName = txtName;
        this.txtSeparator = txtSeparator;
        this.txtType = txtType;
        this.viewDiv = viewDiv;
    }

    /**
     * A subclass decides when and how the stored listener reaches the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The subclass decides how storing a new type refreshes the views.
     */
    public abstract void setDocumentType(@Nullable DocumentType documentType);

    @Nullable
    public DocumentType getDocumentType() {
        return mDocumentType;
    }

    @NonNull
    public static ListItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot false, the returned row is not added to root; root only shapes its
        // layout parameters.
        return ViewDataBinding.<ListItemDocumentTypeBinding>inflateInternal(inflater, R.layout.list_item_document_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Without a parent, layout parameters on the XML root are not resolved against a
        // container.
        return ViewDataBinding.<ListItemDocumentTypeBinding>inflateInternal(inflater, R.layout.list_item_document_type, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemDocumentTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentTypeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the binding found for a view inflated from list_item_document_type.
        return (ListItemDocumentTypeBinding)bind(bindingComponent, view, R.layout.list_item_document_type);
    }
}
