/*
 * Gives CPFStepSuccessAddActivity a view-model factory and the image-cache services. Both
 * providers are fixed when the injector is made. injectMembers pulls one value from each, the
 * factory first, and assigns them through the static setters. Those setters write the fields
 * directly, so the fields must be visible inside this package.
 */
package br.com.privivia.cpf;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.ImageCacheServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPFStepSuccessAddActivity_MembersInjector implements MembersInjector<CPFStepSuccessAddActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  public CPFStepSuccessAddActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
  }

  public static MembersInjector<CPFStepSuccessAddActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider) {
    return new CPFStepSuccessAddActivity_MembersInjector(viewModelFactoryProvider, imageCacheServicesProvider);
  }

  @Override
  public void injectMembers(CPFStepSuccessAddActivity instance) {
    // If the factory provider throws, neither field changes; if the cache provider throws, only
    // the factory has been set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageCacheServices(instance, imageCacheServicesProvider.get());
  }

  public static void injectViewModelFactory(CPFStepSuccessAddActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the reference as given, null included, and replaces any earlier value.
   */
  public static void injectImageCacheServices(CPFStepSuccessAddActivity instance,
      ImageCacheServices imageCacheServices) {
    instance.imageCacheServices = imageCacheServices;
  }
}
