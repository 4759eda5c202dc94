/*
 * Dagger members injector for DocumentItemViewFragment that fills three fields: an image cache
 * service, an internet service and a ViewModel factory. The constructor or create keeps one
 * provider per field. injectMembers asks each provider for a value and passes it to the matching
 * static setter, which writes the field directly. Each static setter can also be called on its own
 * to set a single field.
 */
package br.com.privivia.documentview;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.ImageCacheServices;
import br.com.privivia.util.InternetServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocumentItemViewFragment_MembersInjector implements MembersInjector<DocumentItemViewFragment> {
  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  private final Provider<InternetServices> internetServicesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DocumentItemViewFragment_MembersInjector(
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<InternetServices> internetServicesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageCacheServicesProvider = imageCacheServicesProvider;
    this.internetServicesProvider = internetServicesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentItemViewFragment> create(
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<InternetServices> internetServicesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DocumentItemViewFragment_MembersInjector(imageCacheServicesProvider, internetServicesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentItemViewFragment instance) {
    // Each provider's get() runs once per call, in this fixed order. No setter reads another
    // field, so the order only decides when each provider is invoked.
    injectImageCacheServices(instance, imageCacheServicesProvider.get());
    injectInternetServices(instance, internetServicesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageCacheServices(DocumentItemViewFragment instance,
      ImageCacheServices imageCacheServices) {
    // The fragment's field is written directly, so it must stay visible to this class in the same
    // package and not be private.
    instance.imageCacheServices = imageCacheServices;
  }

  public static void injectInternetServices(DocumentItemViewFragment instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }

  public static void injectViewModelFactory(DocumentItemViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
