/*
 * Builds DocumentsViewModel instances for dependency injection by holding one Provider per
 * constructor dependency and resolving all six of them each time get() is called. create() and the
 * public constructor only store the providers, so no dependency is resolved until get(). get()
 * then passes the resolved values to newInstance(), which is the single place here that calls the
 * view model's constructor. Whether repeated get() calls share repository or storage objects
 * depends on what each Provider returns, not on this class.
 */
package br.com.privivia.viewmodel;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.repository.DocumentsRepository;
import br.com.privivia.repository.UsersRepository;
import br.com.privivia.util.ImageCacheServices;
import br.com.privivia.util.InternetServices;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  /**
   * Each provider field is final and set once by the constructor. Nothing here checks them for
   * null, so a null provider only fails when get() dereferences it.
   */
  private final Provider<DocumentsRepository> documentRepositoryProvider;

  private final Provider<PriviviaApplication> applicationProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<ImageCacheServices> imageCacheServicesProvider;

  private final Provider<InternetServices> internetServicesProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public DocumentsViewModel_Factory(Provider<DocumentsRepository> documentRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider, Provider<SecureStorage> storageProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<InternetServices> internetServicesProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.storageProvider = storageProvider;
    this.imageCacheServicesProvider = imageCacheServicesProvider;
    this.internetServicesProvider = internetServicesProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Each provider is asked once per call, in the constructor's parameter order, so every get()
    // yields a new DocumentsViewModel even if the providers hand back shared objects.
    return newInstance(documentRepositoryProvider.get(), applicationProvider.get(), storageProvider.get(), imageCacheServicesProvider.get(), internetServicesProvider.get(), usersRepositoryProvider.get());
  }

  public static DocumentsViewModel_Factory create(Provider<DocumentsRepository> documentRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider, Provider<SecureStorage> storageProvider,
      Provider<ImageCacheServices> imageCacheServicesProvider,
      Provider<InternetServices> internetServicesProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new DocumentsViewModel_Factory(documentRepositoryProvider, applicationProvider, storageProvider, imageCacheServicesProvider, internetServicesProvider, usersRepositoryProvider);
  }

  public static DocumentsViewModel newInstance(DocumentsRepository documentRepository,
      PriviviaApplication application, SecureStorage storage,
      ImageCacheServices imageCacheServices, InternetServices internetServices,
      UsersRepository userRepository) {
    return new DocumentsViewModel(documentRepository, application, storage, imageCacheServices, internetServices, userRepository);
  }
}
