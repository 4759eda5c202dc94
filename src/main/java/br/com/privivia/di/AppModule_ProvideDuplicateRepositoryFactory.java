/*
 * Builds a DuplicateRepository from a DuplicateApi, a RequestController and a UsersRepository.
 * get() pulls each from its provider and forwards them to the module's provideDuplicateRepository.
 * The static methods offer the same construction from providers or from ready instances.
 */
package br.com.privivia.di;

import br.com.privivia.network.RequestController;
import br.com.privivia.network.api.DuplicateApi;
import br.com.privivia.repository.DuplicateRepository;
import br.com.privivia.repository.UsersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDuplicateRepositoryFactory implements Factory<DuplicateRepository> {
  private final AppModule module;

  private final Provider<DuplicateApi> duplicateApiProvider;

  private final Provider<RequestController> requestControllerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public AppModule_ProvideDuplicateRepositoryFactory(AppModule module,
      Provider<DuplicateApi> duplicateApiProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.duplicateApiProvider = duplicateApiProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public DuplicateRepository get() {
    // Dependencies are resolved in the order API, request controller, users repository on each
    // call. The order must match the module's parameters. This class stores no built repository.
    return provideDuplicateRepository(module, duplicateApiProvider.get(), requestControllerProvider.get(), usersRepositoryProvider.get());
  }

  public static AppModule_ProvideDuplicateRepositoryFactory create(AppModule module,
      Provider<DuplicateApi> duplicateApiProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new AppModule_ProvideDuplicateRepositoryFactory(module, duplicateApiProvider, requestControllerProvider, usersRepositoryProvider);
  }

  public static DuplicateRepository provideDuplicateRepository(AppModule module,
      DuplicateApi duplicateApi, RequestController requestController,
      UsersRepository usersRepository) {
    // A null result from the module raises a NullPointerException here, so callers get a non-null
    // repository or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideDuplicateRepository(duplicateApi, requestController, usersRepository));
  }
}
