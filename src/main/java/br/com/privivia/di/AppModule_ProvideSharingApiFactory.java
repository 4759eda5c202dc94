/*
 * Turns the Retrofit dependency into a SharingApi through AppModule.provideSharingApi. get()
 * resolves Retrofit before the module method runs, so any failure while building Retrofit appears
 * here first.
 */
package br.com.privivia.di;

import br.com.privivia.network.api.SharingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideSharingApiFactory implements Factory<SharingApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideSharingApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharingApi get() {
    // Each call resolves Retrofit again and asks the module for a new SharingApi, since this class
    // stores no result.
    return provideSharingApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideSharingApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideSharingApiFactory(module, retrofitProvider);
  }

  public static SharingApi provideSharingApi(AppModule instance, Retrofit retrofit) {
    // A null API from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingApi(retrofit));
  }
}
