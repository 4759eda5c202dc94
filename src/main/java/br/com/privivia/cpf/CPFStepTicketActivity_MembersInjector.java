/*
 * Sets CPFStepTicketActivity's view-model factory. One provider is stored at construction. Each
 * injectMembers call fetches a factory from it and writes it to the activity field through the
 * static setter.
 */
package br.com.privivia.cpf;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPFStepTicketActivity_MembersInjector implements MembersInjector<CPFStepTicketActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CPFStepTicketActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CPFStepTicketActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CPFStepTicketActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CPFStepTicketActivity instance) {
    // Calling this again on the same activity fetches a new value and overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CPFStepTicketActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
