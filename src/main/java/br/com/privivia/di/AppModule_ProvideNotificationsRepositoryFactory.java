/*
 * Builds a NotificationsRepository from a NotificationApi, a SecureStorage, a RequestController
 * and a UsersRepository. get() resolves each from its provider and forwards them to the module's
 * provideNotificationsRepository. The static create and static provide methods let the same
 * construction start either from providers or from ready instances.
 */
package br.com.privivia.di;

import br.com.privivia.network.RequestController;
import br.com.privivia.network.api.NotificationApi;
import br.com.privivia.repository.NotificationsRepository;
import br.com.privivia.repository.UsersRepository;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final AppModule module;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<RequestController> requestControllerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public AppModule_ProvideNotificationsRepositoryFactory(AppModule module,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.notificationApiProvider = notificationApiProvider;
    this.storageProvider = storageProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Here storage is passed second, before the request controller and users repository, unlike in
    // the documents factory. The order must follow this module method's own parameters, because
    // swapping same-typed positions across factories would not match. All four providers are
    // queried on every call, and nothing is cached.
    return provideNotificationsRepository(module, notificationApiProvider.get(), storageProvider.get(), requestControllerProvider.get(), usersRepositoryProvider.get());
  }

  public static AppModule_ProvideNotificationsRepositoryFactory create(AppModule module,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SecureStorage> storageProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new AppModule_ProvideNotificationsRepositoryFactory(module, notificationApiProvider, storageProvider, requestControllerProvider, usersRepositoryProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(AppModule module,
      NotificationApi notificationApi, SecureStorage storage,
      RequestController requestController, UsersRepository usersRepository) {
    // checkNotNullFromProvides converts a null repository from the module into a
    // NullPointerException, so get() either returns a value or fails.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsRepository(notificationApi, storage, requestController, usersRepository));
  }
}
