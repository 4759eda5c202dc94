/*
 * Wires a PriviviaRecoveryDataActivity to its ViewModel factory through one stored Provider.
 * Callers get an injector from create or the constructor, then run injectMembers on each activity
 * before it uses the factory.
 */
package br.com.privivia.recovery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a PriviviaRecoveryDataActivity. The provider is read again on every
 * injectMembers call and is never cached here.
 */
public final class PriviviaRecoveryDataActivity_MembersInjector implements MembersInjector<PriviviaRecoveryDataActivity> {
  /**
   * Fixed at construction and the injector's only state, so one injector can serve several
   * activities.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriviviaRecoveryDataActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriviviaRecoveryDataActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriviviaRecoveryDataActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriviviaRecoveryDataActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PriviviaRecoveryDataActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already on the activity, so a second injection replaces the first.
    instance.viewModelFactory = viewModelFactory;
  }
}
