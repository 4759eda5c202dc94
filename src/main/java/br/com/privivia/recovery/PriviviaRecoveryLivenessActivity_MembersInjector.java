/*
 * Holds three Providers, one for each dependency of a PriviviaRecoveryLivenessActivity. On
 * injectMembers it fetches from each and writes the result into the activity through the matching
 * static setters. The constructor and create take the providers in the same order in which they
 * are injected: factory, HTTP client, then storage. Each setter works alone, so code that already
 * holds the values can set any single field without building this injector.
 */
package br.com.privivia.recovery;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the ViewModel factory, the HTTP client and SecureStorage to a
 * PriviviaRecoveryLivenessActivity. All three fields are assigned directly, so they must not be
 * private or final.
 */
public final class PriviviaRecoveryLivenessActivity_MembersInjector implements MembersInjector<PriviviaRecoveryLivenessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SecureStorage> storageProvider;

  public PriviviaRecoveryLivenessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SecureStorage> storageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<PriviviaRecoveryLivenessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SecureStorage> storageProvider) {
    return new PriviviaRecoveryLivenessActivity_MembersInjector(viewModelFactoryProvider, okHttpClientProvider, storageProvider);
  }

  @Override
  public void injectMembers(PriviviaRecoveryLivenessActivity instance) {
    // The order is fixed: factory, then client, then storage. If a get call throws, the fields set
    // before it keep their new values and the later ones stay as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  public static void injectViewModelFactory(PriviviaRecoveryLivenessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOkHttpClient(PriviviaRecoveryLivenessActivity instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectStorage(PriviviaRecoveryLivenessActivity instance, SecureStorage storage) {
    // Replaces whatever storage the activity held before.
    instance.storage = storage;
  }
}
