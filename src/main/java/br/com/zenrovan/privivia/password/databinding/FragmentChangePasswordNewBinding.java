/*
 * Abstract base binding for the new-password layout. It holds final public references to that
 * layout's views and the bindable NewPasswordViewModel. Its static inflate and bind factories pass
 * the layout id to ViewDataBinding, which chooses the concrete binding class, and then cast the
 * result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel and writes mViewModel.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import br.com.zenrovan.privivia.password.R;

public abstract class FragmentChangePasswordNewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView buttonDisabledTextView;
    @NonNull
    public final android.widget.TextView infoTextView;
    @NonNull
    public final android.widget.TextView labelPasswordConfirmTextView;
    @NonNull
    public final android.widget.TextView labelPasswordTextView;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordConfirmTextInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordConfirmTextInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordTextInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordTextInputLayout;
    @NonNull
    public final br.com.zenrovan.privivia.view.custom.BulletList passwordTypoBulletList;
    @NonNull
    public final android.widget.TextView titleTextView;
    @Bindable
    @Nullable
    protected br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordViewModel mViewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes (3 in the
     * implementation); the view arguments must come in the order the subclass casts its bindings
     * array.
     */
    protected FragmentChangePasswordNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buttonDisabledTextView
        , android.widget.TextView infoTextView
        , android.widget.TextView labelPasswordConfirmTextView
        , android.widget.TextView labelPasswordTextView
        , android.widget.Button nextButton
        , com.google.android.material.textfield.TextInputEditText passwordConfirmTextInputEditText
        , com.google.android.material.textfield.TextInputLayout passwordConfirmTextInputLayout
        , com.google.android.material.textfield.TextInputEditText passwordTextInputEditText
        , com.google.android.material.textfield.TextInputLayout passwordTextInputLayout
        , br.com.zenrovan.privivia.view.custom.BulletList passwordTypoBulletList
        , android.widget.TextView titleTextView
        ) {
        // The superclass needs the root and the slot count first, so it can size its observer
        // storage before any view field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDisabledTextView = buttonDisabledTextView;
        this.infoTextView = infoTextView;
        this.labelPasswordConfirmTextView = labelPasswordConfirmTextView;
        this.labelPasswordTextView = labelPasswordTextView;
        this.nextButton = nextButton;
        this.passwordConfirmTextInputEditText = passwordConfirmTextInputEditText;
        this.passwordConfirmTextInputLayout = passwordConfirmTextInputLayout;
        this.passwordTextInputEditText = passwordTextInputEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.passwordTypoBulletList = passwordTypoBulletList;
        this.titleTextView = titleTextView;
    }
    /**
     * Implementations must store the model in mViewModel and mark the bindings dirty so that the
     * views refresh.
     */
    public abstract void setViewModel(@Nullable br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordViewModel ViewModel);
    @Nullable
    public br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id resolves to a binding of this type; inflating a
        // different layout id here would fail the cast.
        return (FragmentChangePasswordNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentChangePasswordNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password_new, null, false, bindingComponent);
    }
    public static FragmentChangePasswordNewBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePasswordNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as inflate, so the view passed in must come from
        // fragment_change_password_new for the cast to succeed.
        return (FragmentChangePasswordNewBinding)bind(bindingComponent, view, R.layout.fragment_change_password_new);
    }
}
