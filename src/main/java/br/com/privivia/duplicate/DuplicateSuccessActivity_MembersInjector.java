/*
 * Dagger members injector for DuplicateSuccessActivity that sets a ViewModel factory, a
 * SecureStorage and an image cache service. It keeps one provider per field. injectMembers fetches
 * one value from each and writes it through the static setters, which can also be called
 * individually.
 */
package br.com.privivia.duplicate;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.ImageCacheServices;
import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DuplicateSuccessActivity_MembersInjector implements MembersInjector<DuplicateSuccessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  // The parameter order is factory, storage, image cache, so callers of create must follow it. It
  // differs from the liveness injector, which puts image cache before storage.
  public DuplicateSuccessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storageProvider = storageProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
  }

  public static MembersInjector<DuplicateSuccessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecureStorage> storageProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider) {
    return new DuplicateSuccessActivity_MembersInjector(viewModelFactoryProvider, storageProvider, imageCacheServicesProvider);
  }

  @Override
  public void injectMembers(DuplicateSuccessActivity instance) {
    // Values are fetched and assigned one at a time in this order. An exception from a provider
    // leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStorage(instance, storageProvider.get());
    injectImageCacheServices(instance, imageCacheServicesProvider.get());
  }

  public static void injectViewModelFactory(DuplicateSuccessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStorage(DuplicateSuccessActivity instance, SecureStorage storage) {
    instance.storage = storage;
  }

  public static void injectImageCacheServices(DuplicateSuccessActivity instance,
      ImageCacheServices imageCacheServices) {
    instance.imageCacheServices = imageCacheServices;
  }
}
