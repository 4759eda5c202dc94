/*
 * Fills a SignValidateActivity's view-model factory, secure storage and notifications repository
 * fields from three providers. injectMembers gets one value from each provider on every call and
 * writes them in that order via the static setters, which can also be called one at a time to set
 * a single field by hand.
 */
package br.com.privivia.sign;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.repository.NotificationsRepository;
import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignValidateActivity_MembersInjector implements MembersInjector<SignValidateActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SignValidateActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storageProvider = storageProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  public static MembersInjector<SignValidateActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SignValidateActivity_MembersInjector(viewModelFactoryProvider, storageProvider, notificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(SignValidateActivity instance) {
    // Nothing is fetched when the injector is built; the providers are asked only here, so their
    // scoping decides whether activities share one storage or repository.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStorage(instance, storageProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
  }

  public static void injectViewModelFactory(SignValidateActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStorage(SignValidateActivity instance, SecureStorage storage) {
    instance.storage = storage;
  }

  public static void injectNotificationsRepository(SignValidateActivity instance,
      NotificationsRepository notificationsRepository) {
    // Assigns the field directly, so the activity must expose it at package or wider visibility;
    // any value, null included, is stored unchanged.
    instance.notificationsRepository = notificationsRepository;
  }
}
