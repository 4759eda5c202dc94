/*
 * Declares the binding for a password input block: final references to its six views, including
 * the Material TextInputLayout and the AppCompat edit text, two nullable Boolean bindable values
 * (showError and filled), and static factories for the password_layout layout. The setters are
 * abstract; each getter returns the stored Boolean, which is null until set. Factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads.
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
public abstract class PasswordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View barView;
    @NonNull
    public final android.widget.ImageButton btnShowPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtPassword;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    /**
     * A boxed Boolean, so an unset value is null rather than false.
     */
    @Bindable
    protected Boolean mShowError;
    @Bindable
    protected Boolean mFilled;
    /**
     * Each view argument is stored in the matching final field; the base keeps the root and the
     * observable field count.
     */
    protected PasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View barView
        , android.widget.ImageButton btnShowPassword
        , androidx.appcompat.widget.AppCompatEditText edtPassword
        , android.widget.ImageView imgIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , com.google.android.material.textfield.TextInputLayout tilPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barView = barView;
        this.btnShowPassword = btnShowPassword;
        this.edtPassword = edtPassword;
        this.imgIcon = imgIcon;
        this.rootView = rootView;
        this.tilPassword = tilPassword;
    }
    public abstract void setShowError(@Nullable Boolean ShowError);
    @Nullable
    public Boolean getShowError() {
        return mShowError;
    }
    public abstract void setFilled(@Nullable Boolean Filled);
    @Nullable
    public Boolean getFilled() {
        return mFilled;
    }
    @NonNull
    public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates password_layout and, when attachToRoot is true, adds it to root.
        return (PasswordLayoutBinding)ViewDataBinding.<PasswordLayoutBinding>inflateInternal(inflater, R.layout.password_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PasswordLayoutBinding)ViewDataBinding.<PasswordLayoutBinding>inflateInternal(inflater, R.layout.password_layout, null, false, bindingComponent);
    }
    public static PasswordLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PasswordLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view inflated from password_layout; the cast relies on that layout id.
        return (PasswordLayoutBinding)bind(bindingComponent, view, R.layout.password_layout);
    }
}
