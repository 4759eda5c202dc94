/*
 * Dagger members injector for DuplicateLivenessActivity that sets four fields: a ViewModel
 * factory, an OkHttp client, an image cache service and a SecureStorage. The constructor or create
 * keeps one provider per field. injectMembers pulls one value from each provider and writes it
 * through the matching static setter. The setters touch only their own field and can be used
 * individually.
 */
package br.com.privivia.duplicate;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.ImageCacheServices;
import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DuplicateLivenessActivity_MembersInjector implements MembersInjector<DuplicateLivenessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // An OkHttpClient is injected here, unlike in the other injectors in this package, so this
  // activity gets its HTTP client from the graph instead of building one.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  private final Provider<SecureStorage> storageProvider;

  public DuplicateLivenessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<SecureStorage> storageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<DuplicateLivenessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<SecureStorage> storageProvider) {
    return new DuplicateLivenessActivity_MembersInjector(viewModelFactoryProvider, okHttpClientProvider, imageCacheServicesProvider, storageProvider);
  }

  @Override
  public void injectMembers(DuplicateLivenessActivity instance) {
    // Four independent get() calls run in the listed order on every injection. A provider that
    // throws stops the later fields from being set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectImageCacheServices(instance, imageCacheServicesProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  public static void injectViewModelFactory(DuplicateLivenessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOkHttpClient(DuplicateLivenessActivity instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectImageCacheServices(DuplicateLivenessActivity instance,
      ImageCacheServices imageCacheServices) {
    instance.imageCacheServices = imageCacheServices;
  }

  // The setter name comes from the field name storage, not from the SecureStorage type.
  public static void injectStorage(DuplicateLivenessActivity instance, SecureStorage storage) {
    instance.storage = storage;
  }
}
