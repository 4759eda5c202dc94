/*
 * Typed holder for the views of the wallet revoke success layout: the finish button, the root
 * ConstraintLayout and the nested binding of an included success layout. The static inflate
 * overloads build a new view tree from R.layout.wallet_revoke_success_fragment, while bind wraps a
 * view that already exists. The overloads without a component fill it in from DataBindingUtil's
 * default component.
 */
package br.com.zenrovan.privivia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.commons.databinding.SuccessLayoutBinding;
import br.com.zenrovan.privivia.wallet.R;

public abstract class WalletRevokeSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button finishButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuccessLayoutBinding successLayout;

  protected WalletRevokeSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button finishButton, ConstraintLayout rootView,
      SuccessLayoutBinding successLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
    this.rootView = rootView;
    this.successLayout = successLayout;
    // Registers the included binding as part of this one, so it is rebound together with this
    // binding's own views.
    setContainedBinding(this.successLayout);
  }

  @NonNull
  public static WalletRevokeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRevokeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletRevokeSuccessFragmentBinding>inflateInternal(inflater, R.layout.wallet_revoke_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRevokeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRevokeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<WalletRevokeSuccessFragmentBinding>inflateInternal(inflater, R.layout.wallet_revoke_success_fragment, null, false, component);
  }

  public static WalletRevokeSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRevokeSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the view against this layout id; the cast relies on that id producing this
    // binding type.
    return (WalletRevokeSuccessFragmentBinding)bind(component, view, R.layout.wallet_revoke_success_fragment);
  }
}
