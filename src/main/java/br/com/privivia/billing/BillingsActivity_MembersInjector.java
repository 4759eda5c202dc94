/*
 * Gives BillingsActivity its view-model factory. Calling create or the constructor only stores the
 * provider. Nothing is fetched until injectMembers, which takes one factory and writes it straight
 * into the activity's field.
 */
package br.com.privivia.billing;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingsActivity_MembersInjector implements MembersInjector<BillingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BillingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BillingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BillingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillingsActivity instance) {
    // Each call reads the provider again and replaces any factory that was set earlier.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BillingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
