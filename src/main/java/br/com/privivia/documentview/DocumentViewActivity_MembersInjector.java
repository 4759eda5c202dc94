/*
 * Dagger members injector for DocumentViewActivity that fills the same three kinds of fields as
 * the fragment injector: a ViewModel factory, an image cache service and an internet service. It
 * keeps one provider per field. injectMembers fetches a value from each and writes it through the
 * static setters, which can also be called on their own.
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
public final class DocumentViewActivity_MembersInjector implements MembersInjector<DocumentViewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  private final Provider<InternetServices> internetServicesProvider;

  // The parameter order here is factory, image cache, internet. The fragment injector uses a
  // different order, so callers of create must follow this signature and not that one.
  public DocumentViewActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<InternetServices> internetServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
    this.internetServicesProvider = internetServicesProvider;
  }

  public static MembersInjector<DocumentViewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<InternetServices> internetServicesProvider) {
    return new DocumentViewActivity_MembersInjector(viewModelFactoryProvider, imageCacheServicesProvider, internetServicesProvider);
  }

  @Override
  public void injectMembers(DocumentViewActivity instance) {
    // Each get() runs once per call, in this order. The setters are independent of each other, so
    // the order only affects when each provider runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageCacheServices(instance, imageCacheServicesProvider.get());
    injectInternetServices(instance, internetServicesProvider.get());
  }

  public static void injectViewModelFactory(DocumentViewActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field writes: the activity's fields must not be private for this class to reach them.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageCacheServices(DocumentViewActivity instance,
      ImageCacheServices imageCacheServices) {
    instance.imageCacheServices = imageCacheServices;
  }

  public static void injectInternetServices(DocumentViewActivity instance,
      InternetServices internetServices) {
    instance.internetServices = internetServices;
  }
}
