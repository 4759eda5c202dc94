/*
 * Injects StepTermsActivity with internet services, a view-model factory and a
 * java.security.KeyStore. The constructor or create binds three providers. injectMembers calls
 * them in the order internet services, factory, key store, and passes each result to a static
 * setter that writes the activity field. The key store arrives exactly as the provider produced
 * it; this class neither loads nor initialises it.
 */
package br.com.privivia.add;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.InternetServices;

import dagger.MembersInjector;

import java.security.KeyStore;

import javax.inject.Provider;

public final class StepTermsActivity_MembersInjector implements MembersInjector<StepTermsActivity> {
  private final Provider<InternetServices> internetServicesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source of the KeyStore handed to the activity; no key store type or password is chosen in this
   * class.
   */
  private final Provider<KeyStore> keyStoreProvider;

  public StepTermsActivity_MembersInjector(Provider<InternetServices> internetServicesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<KeyStore> keyStoreProvider) {
    this.internetServicesProvider = internetServicesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  public static MembersInjector<StepTermsActivity> create(
      Provider<InternetServices> internetServicesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<KeyStore> keyStoreProvider) {
    return new StepTermsActivity_MembersInjector(internetServicesProvider, viewModelFactoryProvider, keyStoreProvider);
  }

  @Override
  public void injectMembers(StepTermsActivity instance) {
    // The order matters only on failure: an exception from a later provider leaves the earlier
    // fields assigned.
    injectInternetServices(instance, internetServicesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyStore(instance, keyStoreProvider.get());
  }

  public static void injectInternetServices(StepTermsActivity instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }

  public static void injectViewModelFactory(StepTermsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKeyStore(StepTermsActivity instance, KeyStore keyStore) {
    instance.keyStore = keyStore;
  }
}
