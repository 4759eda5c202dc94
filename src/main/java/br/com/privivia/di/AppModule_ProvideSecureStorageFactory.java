/*
 * Produces SecureStorage from the PriviviaApplication instance. get() resolves the application
 * from its provider and passes it to AppModule.provideSecureStorage. How storage is built is
 * decided only by the module; this class wires the application in and checks that the result is
 * not null.
 */
package br.com.privivia.di;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSecureStorageFactory implements Factory<SecureStorage> {
  private final AppModule module;

  private final Provider<PriviviaApplication> priviviaApplicationProvider;

  public AppModule_ProvideSecureStorageFactory(AppModule module,
      Provider<PriviviaApplication> priviviaApplicationProvider) {
    this.module = module;
    this.priviviaApplicationProvider = priviviaApplicationProvider;
  }

  @Override
  public SecureStorage get() {
    // The application provider is queried on every call, and the module is invoked each time
    // because no storage instance is held here.
    return provideSecureStorage(module, priviviaApplicationProvider.get());
  }

  public static AppModule_ProvideSecureStorageFactory create(AppModule module,
      Provider<PriviviaApplication> priviviaApplicationProvider) {
    return new AppModule_ProvideSecureStorageFactory(module, priviviaApplicationProvider);
  }

  public static SecureStorage provideSecureStorage(AppModule instance,
      PriviviaApplication priviviaApplication) {
    // A null SecureStorage from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureStorage(priviviaApplication));
  }
}
