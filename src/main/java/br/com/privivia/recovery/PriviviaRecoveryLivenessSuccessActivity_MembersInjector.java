/*
 * Injects a PriviviaRecoveryLivenessSuccessActivity with its ViewModel factory, a
 * DocumentsViewModel, image cache services and secure storage. Each of these comes from a Provider
 * fixed when the injector is made. injectMembers reads the four providers in field order and
 * routes each value through a static setter that writes one activity field. The four setters are
 * independent, so a caller can set any one field without the others.
 */
package br.com.privivia.recovery;

import androidx.lifecycle.ViewModelProvider;

import br.com.privivia.util.ImageCacheServices;
import br.com.privivia.util.SecureStorage;
import br.com.privivia.viewmodel.DocumentsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects four fields into a PriviviaRecoveryLivenessSuccessActivity. docVM is taken straight from
 * its own provider rather than from viewModelFactory, so its lifetime follows that binding's
 * scope.
 */
public final class PriviviaRecoveryLivenessSuccessActivity_MembersInjector implements MembersInjector<PriviviaRecoveryLivenessSuccessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its get result is written to docVM as it is; the binding behind this provider, not this class,
   * decides whether each call gives a fresh DocumentsViewModel or a shared one.
   */
  private final Provider<DocumentsViewModel> docVMProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  private final Provider<SecureStorage> storageProvider;

  public PriviviaRecoveryLivenessSuccessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DocumentsViewModel> docVMProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<SecureStorage> storageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.docVMProvider = docVMProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<PriviviaRecoveryLivenessSuccessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DocumentsViewModel> docVMProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<SecureStorage> storageProvider) {
    return new PriviviaRecoveryLivenessSuccessActivity_MembersInjector(viewModelFactoryProvider, docVMProvider, imageCacheServicesProvider, storageProvider);
  }

  @Override
  public void injectMembers(PriviviaRecoveryLivenessSuccessActivity instance) {
    // If any of the four get calls throws, the fields earlier in this sequence are already set and
    // the rest keep their old values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDocVM(instance, docVMProvider.get());
    injectImageCacheServices(instance, imageCacheServicesProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  public static void injectViewModelFactory(PriviviaRecoveryLivenessSuccessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDocVM(PriviviaRecoveryLivenessSuccessActivity instance,
      DocumentsViewModel docVM) {
    // Overwrites docVM without touching viewModelFactory, so the two fields can refer to unrelated
    // objects.
    instance.docVM = docVM;
  }

  public static void injectImageCacheServices(PriviviaRecoveryLivenessSuccessActivity instance,
      ImageCacheServices imageCacheServices) {
    instance.imageCacheServices = imageCacheServices;
  }

  public static void injectStorage(PriviviaRecoveryLivenessSuccessActivity instance,
      SecureStorage storage) {
    instance.storage = storage;
  }
}
