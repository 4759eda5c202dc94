/*
 * Gives StepLivenessActivity four dependencies: a view-model factory, an OkHttp client, the
 * image-cache services and the file services. Each provider is kept in a final field set by the
 * constructor or create. injectMembers draws one value from each provider and passes it to the
 * matching static setter, which writes the activity field directly. Nothing is cached here, so
 * every injectMembers call on an activity makes four new provider calls.
 */
package br.com.privivia.add;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.FilesServices;
import br.com.privivia.util.ImageCacheServices;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StepLivenessActivity_MembersInjector implements MembersInjector<StepLivenessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  private final Provider<FilesServices> filesServicesProvider;

  public StepLivenessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<FilesServices> filesServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
    this.filesServicesProvider = filesServicesProvider;
  }

  public static MembersInjector<StepLivenessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<FilesServices> filesServicesProvider) {
    return new StepLivenessActivity_MembersInjector(viewModelFactoryProvider, okHttpClientProvider, imageCacheServicesProvider, filesServicesProvider);
  }

  @Override
  public void injectMembers(StepLivenessActivity instance) {
    // Fields are set in this fixed order. A provider that throws leaves the fields before it
    // assigned and the fields after it untouched, so the activity cannot assume all four are set
    // after a failed injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectImageCacheServices(instance, imageCacheServicesProvider.get());
    injectFilesServices(instance, filesServicesProvider.get());
  }

  public static void injectViewModelFactory(StepLivenessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the client reference as passed; activities share one client only if the provider
   * returns the same instance.
   */
  public static void injectOkHttpClient(StepLivenessActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectImageCacheServices(StepLivenessActivity instance,
      ImageCacheServices imageCacheServices) {
    instance.imageCacheServices = imageCacheServices;
  }

  public static void injectFilesServices(StepLivenessActivity instance,
      FilesServices filesServices) {
    instance.filesServices = filesServices;
  }
}
