/*
 * Declares the binding for one statement list row: public final references to its seven views, two
 * bindable variables (a StatementItem and a click listener), and static factories that inflate or
 * attach the list_item_statement layout. The setters are abstract; a concrete subclass applies the
 * values to the views. The inflate overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which hand the layout id to inflateInternal.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

@SuppressWarnings("unchecked")
public abstract class ListItemStatementBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View endSpace;
    @NonNull
    public final android.widget.ImageView imgNotification;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.view.View startSpace;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtUsageType;
    /**
     * Returned by the getters; the subclass setters write these before scheduling a rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected br.com.privivia.model.StatementItem mStatement;
    protected ListItemStatementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View endSpace
        , android.widget.ImageView imgNotification
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.view.View startSpace
        , android.widget.TextView txtDate
        , android.widget.TextView txtTitle
        , android.widget.TextView txtUsageType
    ) {
        // The local field count tells the base how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.endSpace = endSpace;
        this.imgNotification = imgNotification;
        this.rootView = rootView;
        this.startSpace = startSpace;
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
        this.txtUsageType = txtUsageType;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setStatement(@Nullable br.com.privivia.model.StatementItem Statement);
    @Nullable
    public br.com.privivia.model.StatementItem getStatement() {
        return mStatement;
    }
    @NonNull
    public static ListItemStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual LayoutInflater rule: when true, the row is added to root
        // right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemStatementBinding)ViewDataBinding.<ListItemStatementBinding>inflateInternal(inflater, R.layout.list_item_statement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the row is not attached and gets no layout params from a parent.
        return (ListItemStatementBinding)ViewDataBinding.<ListItemStatementBinding>inflateInternal(inflater, R.layout.list_item_statement, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from list_item_statement; the cast in the overload below
     * relies on the view coming from that layout.
     */
    public static ListItemStatementBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemStatementBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemStatementBinding)bind(bindingComponent, view, R.layout.list_item_statement);
    }
}
