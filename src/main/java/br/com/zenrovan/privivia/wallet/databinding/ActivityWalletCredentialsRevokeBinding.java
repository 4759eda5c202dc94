/*
 * Abstract binding for the activity_wallet_credentials_revoke layout, exposing its one
 * FragmentContainerView. Each static inflate and bind factory passes this layout id to
 * ViewDataBinding.inflateInternal or to the generic bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() for the component.
 */
package br.com.zenrovan.privivia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.zenrovan.privivia.wallet.R;

public abstract class ActivityWalletCredentialsRevokeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the generated Impl
   * passes 0.
   */
  protected ActivityWalletCredentialsRevokeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityWalletCredentialsRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletCredentialsRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true the
    // inflated view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityWalletCredentialsRevokeBinding>inflateInternal(inflater, R.layout.activity_wallet_credentials_revoke, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletCredentialsRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletCredentialsRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityWalletCredentialsRevokeBinding>inflateInternal(inflater, R.layout.activity_wallet_credentials_revoke, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one, using the default component.
   */
  public static ActivityWalletCredentialsRevokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletCredentialsRevokeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because, for this layout id, DataBinderMapperImpl.getDataBinder builds an
    // ActivityWalletCredentialsRevokeBindingImpl. It throws instead when the view's tag is missing
    // or is not the expected string.
    return (ActivityWalletCredentialsRevokeBinding)bind(component, view, R.layout.activity_wallet_credentials_revoke);
  }
}
