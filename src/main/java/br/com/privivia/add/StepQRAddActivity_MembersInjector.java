/*
 * Supplies StepQRAddActivity with a view-model factory and file services. injectMembers reads one
 * value from each provider, the factory first, and assigns them through the two static setters.
 * Other code in the same package can also call those setters to set a field by hand.
 */
package br.com.privivia.add;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.FilesServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepQRAddActivity_MembersInjector implements MembersInjector<StepQRAddActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FilesServices> filesServicesProvider;

  public StepQRAddActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilesServices> filesServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filesServicesProvider = filesServicesProvider;
  }

  public static MembersInjector<StepQRAddActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilesServices> filesServicesProvider) {
    return new StepQRAddActivity_MembersInjector(viewModelFactoryProvider, filesServicesProvider);
  }

  @Override
  public void injectMembers(StepQRAddActivity instance) {
    // A null instance throws NullPointerException in the setter, and only after the factory
    // provider has already been called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilesServices(instance, filesServicesProvider.get());
  }

  public static void injectViewModelFactory(StepQRAddActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFilesServices(StepQRAddActivity instance,
      FilesServices filesServices) {
    instance.filesServices = filesServices;
  }
}
