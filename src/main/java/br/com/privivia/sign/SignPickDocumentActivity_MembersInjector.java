/*
 * Populates a SignPickDocumentActivity's view-model factory and secure storage fields:
 * injectMembers takes one value from each provider per call and assigns them in that order through
 * static setters that also work on their own.
 */
package br.com.privivia.sign;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignPickDocumentActivity_MembersInjector implements MembersInjector<SignPickDocumentActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecureStorage> storageProvider;

  public SignPickDocumentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<SignPickDocumentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider) {
    return new SignPickDocumentActivity_MembersInjector(viewModelFactoryProvider, storageProvider);
  }

  @Override
  public void injectMembers(SignPickDocumentActivity instance) {
    // The providers are read here, at injection time, so each activity gets whatever instance its
    // provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  public static void injectViewModelFactory(SignPickDocumentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStorage(SignPickDocumentActivity instance, SecureStorage storage) {
    // Requires the field to be visible from this package, so it cannot be private; any value, null
    // included, is stored unchanged.
    instance.storage = storage;
  }
}
