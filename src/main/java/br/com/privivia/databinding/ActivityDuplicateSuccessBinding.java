/*
 * Exposes the eight views of the success layout as public final fields and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or the inherited bind, both keyed to
 * R.layout.activity_duplicate_success, and the object returned is the concrete subclass the
 * library builds for that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The public entry
 * points therefore differ only in whether a parent and an attach flag are given.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDuplicateSuccessBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton action;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @NonNull
    public final android.widget.LinearLayout lytProgress;
    @NonNull
    public final android.widget.TextView txtDidntReceiveEmail;
    @NonNull
    public final android.widget.TextView txtExplain;
    @NonNull
    public final br.com.privivia.custom.CustomHTMLTextView txtRequester;
    @NonNull
    public final br.com.privivia.custom.CustomHTMLTextView txtStation;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Receives views the subclass has already found and cast, and stores each in its field.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass
     * passes 0.
     */
    protected ActivityDuplicateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton action, android.widget.ImageView logoImageView
        , android.widget.LinearLayout lytProgress, android.widget.TextView txtDidntReceiveEmail
        , android.widget.TextView txtExplain, br.com.privivia.custom.CustomHTMLTextView txtRequester
        , br.com.privivia.custom.CustomHTMLTextView txtStation, android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.logoImageView = logoImageView;
        this.lytProgress = lytProgress;
        this.txtDidntReceiveEmail = txtDidntReceiveEmail;
        this.txtExplain = txtExplain;
        this.txtRequester = txtRequester;
        this.txtStation = txtStation;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static ActivityDuplicateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as the parent, attaches the result to root only when
        // attachToRoot is true, and returns the binding created for the new view tree.
        return androidx.databinding.ViewDataBinding.<ActivityDuplicateSuccessBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_duplicate_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDuplicateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the tree is built detached (null root, attach false), so the caller must
        // add getRoot() to a window or container itself.
        return androidx.databinding.ViewDataBinding.<ActivityDuplicateSuccessBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_duplicate_success, null, false, component);
    }
    @NonNull
    public static ActivityDuplicateSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one. The cast
        // relies on the layout id selecting a subclass of this type.
        return (ActivityDuplicateSuccessBinding)bind(component, view, br.com.privivia.R.layout.activity_duplicate_success);
    }
}
