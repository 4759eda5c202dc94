/*
 * Derives a TrustManager array from a KeyStore through AppModule.provideTrustManagers. get()
 * resolves the key store from its provider and passes it with the module to the static helper,
 * which performs the module call and the null check.
 */
package br.com.privivia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

public final class AppModule_ProvideTrustManagersFactory implements Factory<TrustManager[]> {
  private final AppModule module;

  private final Provider<KeyStore> keyStoreProvider;

  public AppModule_ProvideTrustManagersFactory(AppModule module,
      Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public TrustManager[] get() {
    // The key store is resolved anew on each call, and a new array is requested from the module
    // each time.
    return provideTrustManagers(module, keyStoreProvider.get());
  }

  public static AppModule_ProvideTrustManagersFactory create(AppModule module,
      Provider<KeyStore> keyStoreProvider) {
    return new AppModule_ProvideTrustManagersFactory(module, keyStoreProvider);
  }

  public static TrustManager[] provideTrustManagers(AppModule instance, KeyStore keyStore) {
    // The check covers only the array reference; an empty array or null elements pass through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustManagers(keyStore));
  }
}
