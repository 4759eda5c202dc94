/*
 * Assembles a DocumentsRepository from five dependencies: document API, request controller, users
 * repository, secure storage and image cache services. get() resolves each one from its provider
 * and forwards them, with the module, to provideDocumentsRepository. The static create builds the
 * factory from providers, and the static provideDocumentsRepository can be called directly with
 * concrete instances.
 */
package br.com.privivia.di;

import br.com.privivia.network.RequestController;
import br.com.privivia.network.api.DocumentApi;
import br.com.privivia.repository.DocumentsRepository;
import br.com.privivia.repository.UsersRepository;
import br.com.privivia.util.ImageCacheServices;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDocumentsRepositoryFactory implements Factory<DocumentsRepository> {
  private final AppModule module;

  private final Provider<DocumentApi> documentApiProvider;

  private final Provider<RequestController> requestControllerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  /**
   * Only the module and provider references are stored; no dependency is resolved until get()
   * runs.
   */
  public AppModule_ProvideDocumentsRepositoryFactory(AppModule module,
      Provider<DocumentApi> documentApiProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<SecureStorage> storageProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider) {
    this.module = module;
    this.documentApiProvider = documentApiProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.storageProvider = storageProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
  }

  @Override
  public DocumentsRepository get() {
    // The five providers are resolved in the order they are written, on every call, and none of
    // the results is kept. The argument order here must stay aligned with the module's parameter
    // list. For example, storage comes fourth, after the users repository.
    return provideDocumentsRepository(module, documentApiProvider.get(), requestControllerProvider.get(), usersRepositoryProvider.get(), storageProvider.get(), imageCacheServicesProvider.get());
  }

  public static AppModule_ProvideDocumentsRepositoryFactory create(AppModule module,
      Provider<DocumentApi> documentApiProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<SecureStorage> storageProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider) {
    return new AppModule_ProvideDocumentsRepositoryFactory(module, documentApiProvider, requestControllerProvider, usersRepositoryProvider, storageProvider, imageCacheServicesProvider);
  }

  public static DocumentsRepository provideDocumentsRepository(AppModule module,
      DocumentApi documentApi, RequestController requestController,
      UsersRepository usersRepository, SecureStorage storage,
      ImageCacheServices imageCacheServices) {
    // checkNotNullFromProvides makes a null repository from the module fail fast with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentsRepository(documentApi, requestController, usersRepository, storage, imageCacheServices));
  }
}
