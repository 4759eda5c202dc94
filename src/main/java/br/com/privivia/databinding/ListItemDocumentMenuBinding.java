/*
 * Holds the root, name text and divider of a document menu row, plus a bindable click listener and
 * a DocumentMenu. Subclasses implement the setters; the getters return the stored fields. All the
 * static inflate and bind methods pass through the data binding library with the
 * list_item_document_menu layout. The shorter overloads supply the default binding component.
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
import br.com.privivia.model.DocumentMenu;

public abstract class ListItemDocumentMenuBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final View viewDiv;
    /**
     * Null until setClickListener runs; getClickListener reads it directly.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected DocumentMenu mDocumentMenu;

    /**
     * The three view references are fixed at construction and never reassigned.
     */
    protected ListItemDocumentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootView, TextView txtName, View viewDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.txtName = txtName;
        this.viewDiv = viewDiv;
    }

    /**
     * Implementations record the listener and schedule a rebind instead of setting it on the view
     * immediately.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setDocumentMenu(@Nullable DocumentMenu documentMenu);

    @Nullable
    public DocumentMenu getDocumentMenu() {
        return mDocumentMenu;
    }

    @NonNull
    public static ListItemDocumentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the row is
        // returned unattached.
        return ViewDataBinding.<ListItemDocumentMenuBinding>inflateInternal(inflater, R.layout.list_item_document_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemDocumentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so layout parameters on the XML root are not resolved against a
        // container.
        return ViewDataBinding.<ListItemDocumentMenuBinding>inflateInternal(inflater, R.layout.list_item_document_menu, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemDocumentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentMenuBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects a view inflated from list_item_document_menu and casts the binding found for it.
        return (ListItemDocumentMenuBinding)bind(bindingComponent, view, R.layout.list_item_document_menu);
    }
}
