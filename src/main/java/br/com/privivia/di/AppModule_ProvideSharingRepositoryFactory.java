/*
 * Builds a SharingRepository for Dagger by delegating to AppModule.provideSharingRepository. The
 * constructor and create only store the module and four providers: sharing API, secure storage,
 * request controller and users repository. get() resolves them in that order and passes them to
 * the static provideSharingRepository, which forwards to the module and rejects a null result.
 */
package br.com.privivia.di;

import br.com.privivia.network.RequestController;
import br.com.privivia.network.api.SharingApi;
import br.com.privivia.repository.SharingRepository;
import br.com.privivia.repository.UsersRepository;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharingRepositoryFactory implements Factory<SharingRepository> {
  private final AppModule module;

  private final Provider<SharingApi> sharingApiProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<RequestController> requestControllerProvider;

  /**
   * A UsersRepository is a dependency here, so resolving this factory also triggers whatever
   * provider chain builds or supplies that repository.
   */
  private final Provider<UsersRepository> usersRepositoryProvider;

  public AppModule_ProvideSharingRepositoryFactory(AppModule module,
      Provider<SharingApi> sharingApiProvider, Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.sharingApiProvider = sharingApiProvider;
    this.storageProvider = storageProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SharingRepository get() {
    // All four providers are queried on every call, left to right, and the module builds a
    // repository each time because this class caches nothing.
    return provideSharingRepository(module, sharingApiProvider.get(), storageProvider.get(), requestControllerProvider.get(), usersRepositoryProvider.get());
  }

  public static AppModule_ProvideSharingRepositoryFactory create(AppModule module,
      Provider<SharingApi> sharingApiProvider, Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new AppModule_ProvideSharingRepositoryFactory(module, sharingApiProvider, storageProvider, requestControllerProvider, usersRepositoryProvider);
  }

  public static SharingRepository provideSharingRepository(AppModule instance,
      SharingApi sharingApi, SecureStorage secureStorage, RequestController requestController,
      UsersRepository usersRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null SharingRepository is handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingRepository(sharingApi, secureStorage, requestController, usersRepository));
  }
}
