/*
 * Fills the view-model factory and internet-services fields of a SharingListActivity from two
 * providers: injectMembers reads both providers on each call and assigns them in that order
 * through the static per-field setters, which can also be called on their own.
 */
package br.com.privivia.sharing;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.InternetServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingListActivity_MembersInjector implements MembersInjector<SharingListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InternetServices> internetServicesProvider;

  public SharingListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternetServices> internetServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internetServicesProvider = internetServicesProvider;
  }

  public static MembersInjector<SharingListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternetServices> internetServicesProvider) {
    return new SharingListActivity_MembersInjector(viewModelFactoryProvider, internetServicesProvider);
  }

  @Override
  public void injectMembers(SharingListActivity instance) {
    // The providers are read at injection time, not when create builds the injector, so each
    // injected activity gets whatever its provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInternetServices(instance, internetServicesProvider.get());
  }

  public static void injectViewModelFactory(SharingListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes straight into the activity field, so that field cannot be private and must be visible
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInternetServices(SharingListActivity instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }
}
