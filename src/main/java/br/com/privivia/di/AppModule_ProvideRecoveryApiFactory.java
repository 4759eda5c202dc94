/*
 * Produces a RecoveryApi by passing the provider's Retrofit instance to
 * AppModule.provideRecoveryApi.
 */
package br.com.privivia.di;

import br.com.privivia.network.api.RecoveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRecoveryApiFactory implements Factory<RecoveryApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRecoveryApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecoveryApi get() {
    // Each get() fetches Retrofit and calls the module again, since no built RecoveryApi is stored
    // in this factory.
    return provideRecoveryApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideRecoveryApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRecoveryApiFactory(module, retrofitProvider);
  }

  public static RecoveryApi provideRecoveryApi(AppModule module, Retrofit retrofit) {
    // A null return from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRecoveryApi(retrofit));
  }
}
