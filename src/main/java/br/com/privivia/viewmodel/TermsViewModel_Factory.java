/*
 * Supplies TermsViewModel objects from providers for the users repository, the documents
 * repository and secure storage. All three are resolved only inside get(), which builds the view
 * model through newInstance().
 */
package br.com.privivia.viewmodel;

import br.com.privivia.repository.DocumentsRepository;
import br.com.privivia.repository.UsersRepository;
import br.com.privivia.util.SecureStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  /**
   * Field order differs from the documents factory: the users repository comes first here,
   * matching TermsViewModel's constructor rather than DocumentsViewModel's.
   */
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  private final Provider<SecureStorage> storageProvider;

  public TermsViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<SecureStorage> storageProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public TermsViewModel get() {
    // One get() call resolves each provider once and yields a new TermsViewModel. The repository
    // objects may still be shared across calls if the providers return shared instances.
    return newInstance(usersRepositoryProvider.get(), documentsRepositoryProvider.get(), storageProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<UsersRepository> usersRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<SecureStorage> storageProvider) {
    return new TermsViewModel_Factory(usersRepositoryProvider, documentsRepositoryProvider, storageProvider);
  }

  public static TermsViewModel newInstance(UsersRepository usersRepository,
      DocumentsRepository documentsRepository, SecureStorage secureStorage) {
    return new TermsViewModel(usersRepository, documentsRepository, secureStorage);
  }
}
