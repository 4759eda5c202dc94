/*
 * Sets the view-model factory on CPFStepPasswordActivity. The provider given to the constructor or
 * create is read once per injectMembers call, and the result is written to the activity's
 * viewModelFactory field through a static setter.
 */
package br.com.privivia.cpf;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPFStepPasswordActivity_MembersInjector implements MembersInjector<CPFStepPasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CPFStepPasswordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CPFStepPasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CPFStepPasswordActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CPFStepPasswordActivity instance) {
    // There is no null check: a null instance throws NullPointerException after the provider has
    // been read.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a component can set the factory without creating this injector.
   */
  public static void injectViewModelFactory(CPFStepPasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
