/*
 * Fills the viewModelFactory field of a PriviviaRecoveryImportSuccessActivity from a single stored
 * Provider, either in one injectMembers call or through the static setter when given a factory
 * directly.
 */
package br.com.privivia.recovery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies viewModelFactory to a PriviviaRecoveryImportSuccessActivity. create and the public
 * constructor are equivalent; create only returns the instance typed as MembersInjector.
 */
public final class PriviviaRecoveryImportSuccessActivity_MembersInjector implements MembersInjector<PriviviaRecoveryImportSuccessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriviviaRecoveryImportSuccessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriviviaRecoveryImportSuccessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriviviaRecoveryImportSuccessActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriviviaRecoveryImportSuccessActivity instance) {
    // The value from get is passed straight through, so if the provider returns null, the
    // activity's field becomes null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PriviviaRecoveryImportSuccessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The static form needs no injector instance, so a caller that already holds a factory can set
    // the field without a Provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
