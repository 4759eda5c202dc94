/*
 * Assigns viewModelFactory on a PriviviaRecoverySuccessActivity from a Provider stored at
 * construction, either through injectMembers or by calling the static setter with a factory
 * already in hand.
 */
package br.com.privivia.recovery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a PriviviaRecoverySuccessActivity its ViewModel factory. injectMembers fetches a value from
 * the provider each time it is called.
 */
public final class PriviviaRecoverySuccessActivity_MembersInjector implements MembersInjector<PriviviaRecoverySuccessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriviviaRecoverySuccessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The provider is stored without a null check, so a null provider shows up only as a
    // NullPointerException when injectMembers calls get.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriviviaRecoverySuccessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriviviaRecoverySuccessActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriviviaRecoverySuccessActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PriviviaRecoverySuccessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A repeat injection replaces the earlier factory on the same activity.
    instance.viewModelFactory = viewModelFactory;
  }
}
