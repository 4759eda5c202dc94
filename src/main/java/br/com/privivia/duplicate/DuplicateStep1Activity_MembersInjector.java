/*
 * Dagger members injector for DuplicateStep1Activity that sets two fields, a ViewModel factory and
 * an internet service. injectMembers fetches one value from each stored provider and writes it
 * through the static setters, which can also be called alone.
 */
package br.com.privivia.duplicate;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.InternetServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DuplicateStep1Activity_MembersInjector implements MembersInjector<DuplicateStep1Activity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InternetServices> internetServicesProvider;

  public DuplicateStep1Activity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternetServices> internetServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internetServicesProvider = internetServicesProvider;
  }

  public static MembersInjector<DuplicateStep1Activity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternetServices> internetServicesProvider) {
    return new DuplicateStep1Activity_MembersInjector(viewModelFactoryProvider, internetServicesProvider);
  }

  @Override
  public void injectMembers(DuplicateStep1Activity instance) {
    // One get() per provider per call, factory first. If the first provider throws,
    // internetServices is left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInternetServices(instance, internetServicesProvider.get());
  }

  public static void injectViewModelFactory(DuplicateStep1Activity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInternetServices(DuplicateStep1Activity instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }
}
