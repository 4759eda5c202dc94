/*
 * Produces a DuplicateApi by passing the provider's Retrofit instance to
 * AppModule.provideDuplicateApi.
 */
package br.com.privivia.di;

import br.com.privivia.network.api.DuplicateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideDuplicateApiFactory implements Factory<DuplicateApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDuplicateApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DuplicateApi get() {
    // Retrofit is fetched and the module method is called anew on every get(), since this factory
    // holds no built API between calls.
    return provideDuplicateApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDuplicateApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDuplicateApiFactory(module, retrofitProvider);
  }

  public static DuplicateApi provideDuplicateApi(AppModule module, Retrofit retrofit) {
    // A null return from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDuplicateApi(retrofit));
  }
}
