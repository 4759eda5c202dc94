/*
 * Gives a PasswordWriteActivity its viewModelFactory: the constructor or create stores one
 * Provider, and each injectMembers call asks it for a factory and writes that factory to the
 * activity.
 */
package br.com.privivia.password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordWriteActivity_MembersInjector implements MembersInjector<PasswordWriteActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PasswordWriteActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasswordWriteActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PasswordWriteActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasswordWriteActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PasswordWriteActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Because the field is assigned directly, viewModelFactory on the activity must be visible to
    // this package and must not be final.
    instance.viewModelFactory = viewModelFactory;
  }
}
