/*
 * Builds a BiometricsRepository by resolving three dependencies from their providers inside get()
 * and passing them to the module's provideBiometricsRepository. The static create wraps providers
 * for the graph, while the static provideBiometricsRepository lets a caller skip providers and
 * pass ready instances directly.
 */
package br.com.privivia.di;

import br.com.privivia.liveness.api.BiometricsApi;
import br.com.privivia.network.RequestController;
import br.com.privivia.repository.BiometricsRepository;
import br.com.privivia.repository.UsersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fábrica do Dagger para fornecer a instância de {@link br.com.privivia.repository.BiometricsRepository}.
 * Repassa a {@link br.com.privivia.liveness.api.BiometricsApi}, o {@link br.com.privivia.network.RequestController}
 * e o {@link br.com.privivia.repository.UsersRepository} ao método do módulo.
 */
public final class AppModule_ProvideBiometricsRepositoryFactory implements Factory<BiometricsRepository> {
  private final AppModule module;

  private final Provider<BiometricsApi> biometricsApiProvider;

  private final Provider<RequestController> requestControllerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public AppModule_ProvideBiometricsRepositoryFactory(AppModule module,
      Provider<BiometricsApi> biometricsApiProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.biometricsApiProvider = biometricsApiProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public BiometricsRepository get() {
    // Providers are resolved left to right on each get() call: API, then request controller, then
    // users repository. The argument order must match the module method's parameter order. No
    // instance is kept by this class, so any reuse depends on the providers or the module.
    return provideBiometricsRepository(module, biometricsApiProvider.get(), requestControllerProvider.get(), usersRepositoryProvider.get());
  }

  public static AppModule_ProvideBiometricsRepositoryFactory create(AppModule module,
      Provider<BiometricsApi> biometricsApiProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new AppModule_ProvideBiometricsRepositoryFactory(module, biometricsApiProvider, requestControllerProvider, usersRepositoryProvider);
  }

  public static BiometricsRepository provideBiometricsRepository(AppModule module,
      BiometricsApi biometricsApi, RequestController requestController,
      UsersRepository usersRepository) {
    // A null return from the module method becomes a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideBiometricsRepository(biometricsApi, requestController, usersRepository));
  }
}
