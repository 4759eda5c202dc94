/*
 * Provides a java.security.KeyStore by passing the PriviviaApplication, as context, to
 * AppModule.provideKeyStore.
 */
package br.com.privivia.di;

import br.com.privivia.PriviviaApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

import javax.inject.Provider;

public final class AppModule_ProvideKeyStoreFactory implements Factory<KeyStore> {
  private final AppModule module;

  private final Provider<PriviviaApplication> contextProvider;

  public AppModule_ProvideKeyStoreFactory(AppModule module,
      Provider<PriviviaApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyStore get() {
    // The application is fetched from its provider and the module is called again on every get(),
    // so this class itself never reuses a KeyStore.
    return provideKeyStore(module, contextProvider.get());
  }

  public static AppModule_ProvideKeyStoreFactory create(AppModule module,
      Provider<PriviviaApplication> contextProvider) {
    return new AppModule_ProvideKeyStoreFactory(module, contextProvider);
  }

  public static KeyStore provideKeyStore(AppModule module, PriviviaApplication context) {
    // A null KeyStore from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideKeyStore(context));
  }
}
