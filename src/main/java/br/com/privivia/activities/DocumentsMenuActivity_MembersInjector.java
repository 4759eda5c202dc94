/*
 * Gives DocumentsMenuActivity its SecureStorage. The provider from the constructor or create is
 * asked once per injectMembers call, and injectStorage assigns the result to the activity's
 * storage field; callers can also use injectStorage directly with a value they already have.
 */
package br.com.privivia.activities;

import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsMenuActivity_MembersInjector implements MembersInjector<DocumentsMenuActivity> {
  private final Provider<SecureStorage> storageProvider;

  public DocumentsMenuActivity_MembersInjector(Provider<SecureStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<DocumentsMenuActivity> create(
      Provider<SecureStorage> storageProvider) {
    return new DocumentsMenuActivity_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(DocumentsMenuActivity instance) {
    injectStorage(instance, storageProvider.get());
  }

  public static void injectStorage(DocumentsMenuActivity instance, SecureStorage storage) {
    instance.storage = storage;
  }
}
