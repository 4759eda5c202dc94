/*
 * Fills three fields of DocumentsActivity: the view model factory, internet services and secure
 * storage. The providers are kept from construction. Each injectMembers call asks each provider
 * once, in that fixed order, and passes each result to a static setter that assigns the matching
 * activity field directly.
 */
package br.com.privivia.activities;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.InternetServices;
import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InternetServices> internetServicesProvider;

  private final Provider<SecureStorage> storageProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DocumentsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternetServices> internetServicesProvider,
      Provider<SecureStorage> storageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internetServicesProvider = internetServicesProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<DocumentsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternetServices> internetServicesProvider,
      Provider<SecureStorage> storageProvider) {
    return new DocumentsActivity_MembersInjector(viewModelFactoryProvider, internetServicesProvider, storageProvider);
  }

  @Override
  public void injectMembers(DocumentsActivity instance) {
    // Each call makes three fresh get() calls, so a provider that builds new objects gives every
    // injected activity its own instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInternetServices(instance, internetServicesProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  public static void injectViewModelFactory(DocumentsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInternetServices(DocumentsActivity instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }

  /**
   * Like the other setters, assigns without checking for null.
   */
  public static void injectStorage(DocumentsActivity instance, SecureStorage storage) {
    instance.storage = storage;
  }
}
