/*
 * Builds UsersRepositoryImpl instances from three providers: the factory only stores the
 * providers, and each get() call takes one value from each and passes them to the constructor
 * through newInstance.
 */
package br.com.privivia.repository;

import br.com.privivia.network.RequestController;
import br.com.privivia.network.api.UserApi;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersRepositoryImpl_Factory implements Factory<UsersRepositoryImpl> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<RequestController> requestControllerProvider;

  public UsersRepositoryImpl_Factory(Provider<UserApi> userApiProvider,
      Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider) {
    this.userApiProvider = userApiProvider;
    this.storageProvider = storageProvider;
    this.requestControllerProvider = requestControllerProvider;
  }

  @Override
  public UsersRepositoryImpl get() {
    // Every call asks each provider again, so whether repositories share one api, storage and
    // controller object depends on how those providers are scoped.
    return newInstance(userApiProvider.get(), storageProvider.get(), requestControllerProvider.get());
  }

  public static UsersRepositoryImpl_Factory create(Provider<UserApi> userApiProvider,
      Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider) {
    return new UsersRepositoryImpl_Factory(userApiProvider, storageProvider, requestControllerProvider);
  }

  // Lets a caller build the repository from values it already has, without going through any
  // provider.
  public static UsersRepositoryImpl newInstance(UserApi userApi, SecureStorage storage,
      RequestController requestController) {
    return new UsersRepositoryImpl(userApi, storage, requestController);
  }
}
