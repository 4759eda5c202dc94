/*
 * Supplies NotificationsViewModel objects from three stored providers: the notifications
 * repository, the application object and the internet services. The constructor and create() only
 * keep the providers. Dependencies are fetched lazily inside get(), which hands construction to
 * newInstance().
 */
package br.com.privivia.viewmodel;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.repository.NotificationsRepository;
import br.com.privivia.util.InternetServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * These fields are final and set once in the constructor, so a factory resolves from the same
   * three providers for its whole life.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<PriviviaApplication> applicationProvider;

  private final Provider<InternetServices> internetServicesProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider,
      Provider<InternetServices> internetServicesProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.internetServicesProvider = internetServicesProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Calls each provider exactly once per get(), then builds a fresh view model, so two calls
    // never return the same NotificationsViewModel object.
    return newInstance(notificationsRepositoryProvider.get(), applicationProvider.get(), internetServicesProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider,
      Provider<InternetServices> internetServicesProvider) {
    return new NotificationsViewModel_Factory(notificationsRepositoryProvider, applicationProvider, internetServicesProvider);
  }

  public static NotificationsViewModel newInstance(
      NotificationsRepository notificationsRepository, PriviviaApplication application,
      InternetServices internetServices) {
    return new NotificationsViewModel(notificationsRepository, application, internetServices);
  }
}
