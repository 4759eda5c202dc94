/*
 * Fills MainActivity's internet services and view model factory fields from two providers captured
 * at construction. Each injectMembers call queries the providers once, internet services first,
 * and hands each value to a static setter that assigns the field directly. The setters can also be
 * called alone with values the caller already holds.
 */
package br.com.privivia.activities;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.InternetServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<InternetServices> internetServicesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<InternetServices> internetServicesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.internetServicesProvider = internetServicesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<InternetServices> internetServicesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(internetServicesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Values come from get() at this point, not when the injector was created, so each injected
    // activity receives what the providers return then.
    injectInternetServices(instance, internetServicesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectInternetServices(MainActivity instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
