/*
 * Builds a RecoveryRepository for Dagger by delegating to AppModule.provideRecoveryRepository. The
 * constructor and create only store the module and four providers: recovery API, secure storage,
 * request controller and users repository. Nothing is resolved until get() runs. get() then pulls
 * one value from each provider and hands them to the static provideRecoveryRepository, which
 * forwards them to the module and rejects a null result.
 */
package br.com.privivia.di;

import br.com.privivia.network.RequestController;
import br.com.privivia.network.api.RecoveryApi;
import br.com.privivia.repository.RecoveryRepository;
import br.com.privivia.repository.UsersRepository;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRecoveryRepositoryFactory implements Factory<RecoveryRepository> {
  private final AppModule module;

  private final Provider<RecoveryApi> recoveryApiProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<RequestController> requestControllerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public AppModule_ProvideRecoveryRepositoryFactory(AppModule module,
      Provider<RecoveryApi> recoveryApiProvider, Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.recoveryApiProvider = recoveryApiProvider;
    this.storageProvider = storageProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public RecoveryRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in that order on
    // every call. This class keeps no instance, so each get() invokes the module method again.
    return provideRecoveryRepository(module, recoveryApiProvider.get(), storageProvider.get(), requestControllerProvider.get(), usersRepositoryProvider.get());
  }

  public static AppModule_ProvideRecoveryRepositoryFactory create(AppModule module,
      Provider<RecoveryApi> recoveryApiProvider, Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new AppModule_ProvideRecoveryRepositoryFactory(module, recoveryApiProvider, storageProvider, requestControllerProvider, usersRepositoryProvider);
  }

  /**
   * The static form lets a caller that already holds the four dependencies obtain a checked
   * repository without building a factory.
   */
  public static RecoveryRepository provideRecoveryRepository(AppModule instance,
      RecoveryApi recoveryApi, SecureStorage secureStorage, RequestController requestController,
      UsersRepository usersRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injected code never receives a null repository from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoveryRepository(recoveryApi, secureStorage, requestController, usersRepository));
  }
}
