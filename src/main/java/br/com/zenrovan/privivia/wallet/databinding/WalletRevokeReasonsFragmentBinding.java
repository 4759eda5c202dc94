/*
 * Declares the view references and view-model slot of the revoke-reasons screen, together with the
 * static methods that create the binding. The inflate and bind overloads without a component
 * delegate to their deprecated counterparts, passing DataBindingUtil's default component. Both
 * inflate paths end in inflateInternal with the wallet_revoke_reasons_fragment layout, and bind
 * wraps a view that already exists. A subclass sets the final view fields once through the
 * constructor and implements setViewModel, and getViewModel returns only what was stored in
 * mViewModel.
 */
package br.com.zenrovan.privivia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.view.custom.spinner.SpinnerView;
import br.com.zenrovan.privivia.wallet.R;
import br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeReasonsViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class WalletRevokeReasonsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonDisabledTextView;
    @NonNull
    public final CardView card;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView labelSpinnerTextView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SpinnerView spinner;
    @NonNull
    public final TextInputLayout tilSpinner;
    @NonNull
    public final TextView txtExplanationSelect;
    @NonNull
    public final TextView txtOrientation;
    @NonNull
    public final TextView txtTitle;
    /**
     * Stays null until a subclass's setViewModel stores a value; the shown Impl assigns it before
     * requesting a rebind.
     */
    @Bindable
    protected RevokeReasonsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, and the shown Impl
     * passes 2. The views are stored as given and cannot be reassigned, since the fields are
     * final.
     */
    protected WalletRevokeReasonsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView buttonDisabledTextView, CardView card, Button confirmButton,
        TextView labelSpinnerTextView, ConstraintLayout rootView, SpinnerView spinner,
        TextInputLayout tilSpinner, TextView txtExplanationSelect, TextView txtOrientation,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDisabledTextView = buttonDisabledTextView;
        this.card = card;
        this.confirmButton = confirmButton;
        this.labelSpinnerTextView = labelSpinnerTextView;
        this.rootView = rootView;
        this.spinner = spinner;
        this.tilSpinner = tilSpinner;
        this.txtExplanationSelect = txtExplanationSelect;
        this.txtOrientation = txtOrientation;
        this.txtTitle = txtTitle;
    }

    /**
     * The shown implementation stores the value, marks the view model bit dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RevokeReasonsViewModel viewModel);

    @Nullable
    public RevokeReasonsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; whether the view is added to root depends on attachToRoot.
     */
    @NonNull
    public static WalletRevokeReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the wallet_revoke_reasons_fragment layout through inflateInternal, using the given
     * component.
     */
    @NonNull
    @Deprecated
    public static WalletRevokeReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalletRevokeReasonsFragmentBinding>inflateInternal(inflater, R.layout.wallet_revoke_reasons_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, which means the layout is not attached and gets no parent layout
     * params.
     */
    @NonNull
    public static WalletRevokeReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachToRoot, so the returned root view stands alone.
     */
    @NonNull
    @Deprecated
    public static WalletRevokeReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WalletRevokeReasonsFragmentBinding>inflateInternal(inflater, R.layout.wallet_revoke_reasons_fragment, null, false, component);
    }

    /**
     * Expects a view inflated from wallet_revoke_reasons_fragment, because the result is cast to
     * this binding type.
     */
    public static WalletRevokeReasonsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletRevokeReasonsFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (WalletRevokeReasonsFragmentBinding)bind(component, view, R.layout.wallet_revoke_reasons_fragment);
    }
}
