/*
 * Abstract binding for the wallet_revoke_data_fragment layout. It holds final references to the
 * layout's id-bearing views: the ticket and password input fields with their TextInputLayouts, a
 * revoke button, a card, a scroll container and several text views. It also holds the
 * RevokeDataViewModel variable. setViewModel is left to a subclass and getViewModel reads
 * mViewModel. Every inflate and bind factory passes this layout id to ViewDataBinding, and the
 * shorter overloads fill in DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.wallet.R;
import br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeDataViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WalletRevokeDataFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from the matching argument; the
   * annotation declares that it is never null.
   */
  @NonNull
  public final TextView buttonDisabledTextView;

  @NonNull
  public final CardView card;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView labelPasswordTextView;

  @NonNull
  public final TextView labelTicketTextView;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final Button revokeButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText ticketTextInputEditText;

  @NonNull
  public final TextInputLayout ticketTextInputLayout;

  @NonNull
  public final TextView txtExplanationSelect;

  @NonNull
  public final TextView txtOrientation;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected RevokeDataViewModel mViewModel;

  /**
   * Several parameters share the type TextView, and two share TextInputEditText, so passing them
   * in the wrong order still compiles but wires the wrong views to the fields. Keep the argument
   * order in step with the field assignments below.
   */
  protected WalletRevokeDataFragmentBinding(Object _bindingComponent, View root,
      int localFieldCount, TextView buttonDisabledTextView, CardView card,
      NestedScrollView contentScrollView, TextView labelPasswordTextView,
      TextView labelTicketTextView, TextInputEditText passwordTextInputEditText,
      TextInputLayout passwordTextInputLayout, Button revokeButton,
      ConstraintLayout rootView, TextInputEditText ticketTextInputEditText,
      TextInputLayout ticketTextInputLayout, TextView txtExplanationSelect,
      TextView txtOrientation, TextView txtTitle) {
    super(_bindingComponent, root, localFieldCount);
    this.buttonDisabledTextView = buttonDisabledTextView;
    this.card = card;
    this.contentScrollView = contentScrollView;
    this.labelPasswordTextView = labelPasswordTextView;
    this.labelTicketTextView = labelTicketTextView;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.revokeButton = revokeButton;
    this.rootView = rootView;
    this.ticketTextInputEditText = ticketTextInputEditText;
    this.ticketTextInputLayout = ticketTextInputLayout;
    this.txtExplanationSelect = txtExplanationSelect;
    this.txtOrientation = txtOrientation;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so storing the view model and any rebind it causes belong to the subclass.
   */
  public abstract void setViewModel(@Nullable RevokeDataViewModel viewModel);

  @Nullable
  public RevokeDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletRevokeDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRevokeDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
    // inflated view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<WalletRevokeDataFragmentBinding>inflateInternal(inflater, R.layout.wallet_revoke_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRevokeDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRevokeDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned without a parent.
    return ViewDataBinding.<WalletRevokeDataFragmentBinding>inflateInternal(inflater, R.layout.wallet_revoke_data_fragment, null, false, component);
  }

  public static WalletRevokeDataFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRevokeDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from wallet_revoke_data_fragment. The generic bind
    // resolves the binding class from this layout id and the view's tag.
    return (WalletRevokeDataFragmentBinding)bind(component, view, R.layout.wallet_revoke_data_fragment);
  }
}
