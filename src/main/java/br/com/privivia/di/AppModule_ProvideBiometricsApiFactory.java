/*
 * Supplies a BiometricsApi by pulling a Retrofit instance from its provider and handing it to
 * AppModule.provideBiometricsApi, so the API object is built from whatever Retrofit configuration
 * the graph holds.
 */
package br.com.privivia.di;

import br.com.privivia.liveness.api.BiometricsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Fábrica do Dagger para fornecer a instância de {@link br.com.privivia.liveness.api.BiometricsApi}.
 * Utiliza o {@link Retrofit} fornecido para acessar a API de biometria (liveness).
 */
public final class AppModule_ProvideBiometricsApiFactory implements Factory<BiometricsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideBiometricsApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BiometricsApi get() {
    // The Retrofit provider is asked again on every get() call and nothing is cached here, so each
    // call reaches the module method anew; checkNotNullFromProvides then throws
    // NullPointerException if the module returns null.
    return provideBiometricsApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideBiometricsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideBiometricsApiFactory(module, retrofitProvider);
  }

  public static BiometricsApi provideBiometricsApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideBiometricsApi(retrofit));
  }
}
