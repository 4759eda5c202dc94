/*
 * Fills three fields of a TermsActivity from Dagger providers: the internet services, a view-model
 * factory and a KeyStore. injectMembers takes one value from each provider and passes it to the
 * matching static setter, in that order. Each setter assigns its field directly and can also be
 * called alone to set just that field. create builds the injector from the three providers.
 */
package br.com.privivia.menu;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.InternetServices;

import dagger.MembersInjector;

import java.security.KeyStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<InternetServices> internetServicesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<KeyStore> keyStoreProvider;

  public TermsActivity_MembersInjector(Provider<InternetServices> internetServicesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<KeyStore> keyStoreProvider) {
    this.internetServicesProvider = internetServicesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<InternetServices> internetServicesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<KeyStore> keyStoreProvider) {
    return new TermsActivity_MembersInjector(internetServicesProvider, viewModelFactoryProvider, keyStoreProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Every injectMembers call fetches fresh values from the providers, because this class caches
    // nothing.
    injectInternetServices(instance, internetServicesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyStore(instance, keyStoreProvider.get());
  }

  public static void injectInternetServices(TermsActivity instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }

  public static void injectViewModelFactory(TermsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKeyStore(TermsActivity instance, KeyStore keyStore) {
    instance.keyStore = keyStore;
  }
}
