/*
 * Builds the SSLSocketFactory from a KeyStore and the application context using
 * AppModule.provideSslFactory. get() resolves the key store before the context and passes both to
 * the module. The static helper does the same with values the caller already has.
 */
package br.com.privivia.di;

import br.com.privivia.PriviviaApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class AppModule_ProvideSslFactoryFactory implements Factory<SSLSocketFactory> {
  private final AppModule module;

  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<PriviviaApplication> contextProvider;

  public AppModule_ProvideSslFactoryFactory(AppModule module, Provider<KeyStore> keyStoreProvider,
      Provider<PriviviaApplication> contextProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSLSocketFactory get() {
    // Both providers are queried on every call. Any exception from loading the key store is
    // therefore thrown here, before the module method is reached.
    return provideSslFactory(module, keyStoreProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideSslFactoryFactory create(AppModule module,
      Provider<KeyStore> keyStoreProvider, Provider<PriviviaApplication> contextProvider) {
    return new AppModule_ProvideSslFactoryFactory(module, keyStoreProvider, contextProvider);
  }

  public static SSLSocketFactory provideSslFactory(AppModule instance, KeyStore keyStore,
      PriviviaApplication context) {
    // Only the returned reference is checked: a null socket factory becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSslFactory(keyStore, context));
  }
}
