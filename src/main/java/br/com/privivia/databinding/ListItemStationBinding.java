/*
 * Declares the binding for one station list row: final references to its five views, bindable
 * fields for a Posto and a click listener, and static factories that inflate or attach the
 * list_item_station layout. The setters are abstract and are implemented by a subclass that writes
 * the values into the views. The factory overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated overloads.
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
public abstract class ListItemStationBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView txtAddress;
    @NonNull
    public final android.widget.TextView txtTitle;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * The Posto shown in the row; null is allowed, and getStation then returns null.
     */
    @Bindable
    protected br.com.privivia.model.Posto mStation;
    protected ListItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerView
        , android.widget.ImageView imgArrow
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView txtAddress
        , android.widget.TextView txtTitle
    ) {
        // _localFieldCount is passed through unchanged; the subclass shown uses 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imgArrow = imgArrow;
        this.rootView = rootView;
        this.txtAddress = txtAddress;
        this.txtTitle = txtTitle;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setStation(@Nullable br.com.privivia.model.Posto Station);
    @Nullable
    public br.com.privivia.model.Posto getStation() {
        return mStation;
    }
    @NonNull
    public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout params, as with LayoutInflater.
        return (ListItemStationBinding)ViewDataBinding.<ListItemStationBinding>inflateInternal(inflater, R.layout.list_item_station, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemStationBinding)ViewDataBinding.<ListItemStationBinding>inflateInternal(inflater, R.layout.list_item_station, null, false, bindingComponent);
    }
    public static ListItemStationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemStationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from list_item_station; the cast relies on that
        // layout id.
        return (ListItemStationBinding)bind(bindingComponent, view, R.layout.list_item_station);
    }
}
