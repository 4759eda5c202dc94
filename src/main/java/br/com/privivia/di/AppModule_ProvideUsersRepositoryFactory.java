/*
 * Builds a UsersRepository from a UserApi, SecureStorage and RequestController through
 * AppModule.provideUsersRepository. get() resolves the three providers in that order and passes
 * them to the static helper, which calls the module and rejects null. The recovery and sharing
 * repository factories in this package take a UsersRepository provider, so this factory may sit
 * beneath them in a dependency chain.
 */
package br.com.privivia.di;

import br.com.privivia.network.RequestController;
import br.com.privivia.network.api.UserApi;
import br.com.privivia.repository.UsersRepository;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private final AppModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<RequestController> requestControllerProvider;

  public AppModule_ProvideUsersRepositoryFactory(AppModule module,
      Provider<UserApi> userApiProvider, Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.storageProvider = storageProvider;
    this.requestControllerProvider = requestControllerProvider;
  }

  @Override
  public UsersRepository get() {
    // All three providers are queried on each call. No repository is held here, so the module is
    // invoked every time.
    return provideUsersRepository(module, userApiProvider.get(), storageProvider.get(), requestControllerProvider.get());
  }

  public static AppModule_ProvideUsersRepositoryFactory create(AppModule module,
      Provider<UserApi> userApiProvider, Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider) {
    return new AppModule_ProvideUsersRepositoryFactory(module, userApiProvider, storageProvider, requestControllerProvider);
  }

  public static UsersRepository provideUsersRepository(AppModule instance, UserApi userApi,
      SecureStorage secureStorage, RequestController requestController) {
    // A null UsersRepository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersRepository(userApi, secureStorage, requestController));
  }
}
