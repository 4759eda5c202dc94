/*
 * Fills SplashActivity's view model factory and secure storage fields. The two providers given to
 * the constructor or create are only stored. Each injectMembers call asks each provider once,
 * factory first, and passes the results to static setters that assign the fields directly.
 */
package br.com.privivia.activities;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecureStorage> storageProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider) {
    return new SplashActivity_MembersInjector(viewModelFactoryProvider, storageProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Callable alone to set storage from a value already held, without the provider; no null check
   * is made.
   */
  public static void injectStorage(SplashActivity instance, SecureStorage storage) {
    instance.storage = storage;
  }
}
