/*
 * Provides a PriviviaRecoveryPasswordActivity with its viewModelFactory: one Provider is kept from
 * construction, and injectMembers fetches from it and writes the result through the static setter.
 */
package br.com.privivia.recovery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a PriviviaRecoveryPasswordActivity. The field must stay assignable from
 * this package, or this class stops compiling.
 */
public final class PriviviaRecoveryPasswordActivity_MembersInjector implements MembersInjector<PriviviaRecoveryPasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriviviaRecoveryPasswordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriviviaRecoveryPasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriviviaRecoveryPasswordActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriviviaRecoveryPasswordActivity instance) {
    // get runs before the activity is touched, so a throwing provider leaves the field unchanged,
    // and a null instance throws only after get has run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PriviviaRecoveryPasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
