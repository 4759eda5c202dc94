/*
 * Sets the single viewModelFactory field of a PasswordSingleActivity from a Provider captured when
 * the injector is built, either through injectMembers or by calling the static setter alone.
 */
package br.com.privivia.password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordSingleActivity_MembersInjector implements MembersInjector<PasswordSingleActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PasswordSingleActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasswordSingleActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PasswordSingleActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasswordSingleActivity instance) {
    // The provider is read first, so a null instance fails only afterwards, with a
    // NullPointerException from the setter's field write.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PasswordSingleActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
