/*
 * Sets the view-model factory and the image-cache services on StepSuccessActivity. The two
 * providers are fixed at construction. Each injectMembers call pulls a reference from both and
 * writes them in turn through static setters, so the activity should read these fields only after
 * injection.
 */
package br.com.privivia.add;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.ImageCacheServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepSuccessActivity_MembersInjector implements MembersInjector<StepSuccessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  public StepSuccessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
  }

  public static MembersInjector<StepSuccessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider) {
    return new StepSuccessActivity_MembersInjector(viewModelFactoryProvider, imageCacheServicesProvider);
  }

  @Override
  public void injectMembers(StepSuccessActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the factory has been set, so a failing image-cache provider leaves the factory
    // already assigned.
    injectImageCacheServices(instance, imageCacheServicesProvider.get());
  }

  public static void injectViewModelFactory(StepSuccessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites any earlier value, so calling it twice keeps only the second argument.
   */
  public static void injectImageCacheServices(StepSuccessActivity instance,
      ImageCacheServices imageCacheServices) {
    instance.imageCacheServices = imageCacheServices;
  }
}
