/*
 * Builds a LivenessViewModel for Dagger's dependency graph from a BiometricsRepository provider
 * and a UsersRepository provider. get asks each provider for a value on every call and passes both
 * to newInstance, which calls the view model's constructor. create is the static way to build the
 * factory from the two providers.
 */
package br.com.privivia.liveness.viewmodel;

import br.com.privivia.repository.BiometricsRepository;
import br.com.privivia.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivenessViewModel_Factory implements Factory<LivenessViewModel> {
  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public LivenessViewModel_Factory(
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public LivenessViewModel get() {
    // This does not cache the result, so every call builds a new view model from freshly fetched
    // dependencies.
    return newInstance(biometricsRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  public static LivenessViewModel_Factory create(
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new LivenessViewModel_Factory(biometricsRepositoryProvider, usersRepositoryProvider);
  }

  public static LivenessViewModel newInstance(BiometricsRepository biometricsRepository,
      UsersRepository usersRepository) {
    return new LivenessViewModel(biometricsRepository, usersRepository);
  }
}
