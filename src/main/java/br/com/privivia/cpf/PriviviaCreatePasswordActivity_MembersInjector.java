/*
 * Supplies PriviviaCreatePasswordActivity with its view-model factory. The constructor and create
 * only keep the provider. injectMembers asks the provider for a factory and passes it to the
 * static injectViewModelFactory, which assigns the activity field directly.
 */
package br.com.privivia.cpf;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on PriviviaCreatePasswordActivity. Its viewModelFactory stays null
 * until injectMembers is called.
 */
public final class PriviviaCreatePasswordActivity_MembersInjector implements MembersInjector<PriviviaCreatePasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriviviaCreatePasswordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriviviaCreatePasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriviviaCreatePasswordActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriviviaCreatePasswordActivity instance) {
    // The provider is queried on every call, and a null instance throws NullPointerException after
    // that query.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called on its own to set or replace the factory; the last value written is the one
   * kept.
   */
  public static void injectViewModelFactory(PriviviaCreatePasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
