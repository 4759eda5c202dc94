/*
 * Populates a SharingValidateActivity's view-model factory, secure storage and notifications
 * repository fields: injectMembers pulls one value from each of the three providers per call and
 * writes them through the static setters in that order. Those setters can also be used alone to
 * set a single field.
 */
package br.com.privivia.sharing;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.repository.NotificationsRepository;
import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingValidateActivity_MembersInjector implements MembersInjector<SharingValidateActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SharingValidateActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storageProvider = storageProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  public static MembersInjector<SharingValidateActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SharingValidateActivity_MembersInjector(viewModelFactoryProvider, storageProvider, notificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(SharingValidateActivity instance) {
    // Each provider is consulted here rather than when the injector is built, so the providers'
    // scoping decides whether activities share one storage or repository object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStorage(instance, storageProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
  }

  public static void injectViewModelFactory(SharingValidateActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStorage(SharingValidateActivity instance, SecureStorage storage) {
    // Plain field assignment with no null check; the storage field has to be reachable from this
    // package, so it cannot be private.
    instance.storage = storage;
  }

  public static void injectNotificationsRepository(SharingValidateActivity instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }
}
