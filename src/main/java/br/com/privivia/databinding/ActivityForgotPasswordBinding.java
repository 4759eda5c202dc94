/*
 * Exposes the forgot-password layout's thirteen views as public final fields and holds one
 * bindable ForgotPasswordViewModel for the layout's expressions. A caller inflates or binds
 * through the static factories, then supplies the model with setViewModel, which the concrete
 * subclass implements to store mViewModel and schedule a rebind. getViewModel returns whatever was
 * last set, or null before any call. All factories route to ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.activity_forgot_password. The short overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    /**
     * The password and confirmation inputs each come as an edit text plus its surrounding
     * TextInputLayout. Text is read from the edit text, and a layout-level error or hint is set on
     * the TextInputLayout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordTextInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordTextInputLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat fingerprintSwitch;
    @NonNull
    public final android.widget.TextView labelConfirmPasswordTextView;
    @NonNull
    public final android.widget.TextView labelFingerprintTextView;
    @NonNull
    public final android.widget.TextView labelPasswordTextView;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final android.widget.TextView passwordInfoTextView;
    @NonNull
    public final android.widget.TextView passwordSubtitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordTextInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordTextInputLayout;
    /**
     * BulletList is a custom view type from the app's own custom-view package.
     */
    @NonNull
    public final br.com.zenrovan.privivia.view.custom.BulletList passwordTypoBulletList;
    @NonNull
    public final android.widget.Toolbar toolbar;
    @Bindable
    protected br.com.privivia.recovery.app.viewmodel.ForgotPasswordViewModel mViewModel;

    /**
     * Parameter order decides which view fills which field. Several arguments share a type (two
     * edit texts, two layouts, five text views), so a misordered call would compile and swap them.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText confirmPasswordTextInputEditText
        , com.google.android.material.textfield.TextInputLayout confirmPasswordTextInputLayout
        , androidx.appcompat.widget.SwitchCompat fingerprintSwitch
        , android.widget.TextView labelConfirmPasswordTextView, android.widget.TextView labelFingerprintTextView
        , android.widget.TextView labelPasswordTextView, android.widget.Button nextButton
        , android.widget.TextView passwordInfoTextView, android.widget.TextView passwordSubtitle
        , com.google.android.material.textfield.TextInputEditText passwordTextInputEditText
        , com.google.android.material.textfield.TextInputLayout passwordTextInputLayout
        , br.com.zenrovan.privivia.view.custom.BulletList passwordTypoBulletList
        , android.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordTextInputEditText = confirmPasswordTextInputEditText;
        this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
        this.fingerprintSwitch = fingerprintSwitch;
        this.labelConfirmPasswordTextView = labelConfirmPasswordTextView;
        this.labelFingerprintTextView = labelFingerprintTextView;
        this.labelPasswordTextView = labelPasswordTextView;
        this.nextButton = nextButton;
        this.passwordInfoTextView = passwordInfoTextView;
        this.passwordSubtitle = passwordSubtitle;
        this.passwordTextInputEditText = passwordTextInputEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.passwordTypoBulletList = passwordTypoBulletList;
        this.toolbar = toolbar;
    }
    /**
     * The subclass supplies the body; callers pass null to detach the model, which the annotation
     * permits.
     */
    public abstract void setViewModel(@Nullable br.com.privivia.recovery.app.viewmodel.ForgotPasswordViewModel viewModel);
    @Nullable
    public br.com.privivia.recovery.app.viewmodel.ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root with the default component. attachToRoot controls whether the new
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the concrete binding for this layout. The caller still has to call setViewModel
        // before the expressions have a model to read.
        return androidx.databinding.ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_forgot_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and no attachment, so the caller places getRoot() itself.
        return androidx.databinding.ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_forgot_password, null, false, component);
    }
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast relies on the layout id
        // selecting a subclass of this type.
        return (ActivityForgotPasswordBinding)bind(component, view, br.com.privivia.R.layout.activity_forgot_password);
    }
}
