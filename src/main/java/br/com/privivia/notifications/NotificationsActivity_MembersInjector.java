/*
 * Fills the viewModelFactory and internetServices fields of a NotificationsActivity from two
 * Providers kept since construction. A caller builds the injector through create or the
 * constructor, then calls injectMembers on each activity instance. That method pulls one value
 * from each provider and hands it to the matching static setter. The static setters can also be
 * called alone to set a single field.
 */
package br.com.privivia.notifications;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.InternetServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InternetServices> internetServicesProvider;

  public NotificationsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternetServices> internetServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internetServicesProvider = internetServicesProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternetServices> internetServicesProvider) {
    return new NotificationsActivity_MembersInjector(viewModelFactoryProvider, internetServicesProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // The factory is fetched and set before internetServices, so if internetServicesProvider.get
    // throws, the activity keeps the new viewModelFactory but no new internetServices.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInternetServices(instance, internetServicesProvider.get());
  }

  public static void injectViewModelFactory(NotificationsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInternetServices(NotificationsActivity instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }
}
