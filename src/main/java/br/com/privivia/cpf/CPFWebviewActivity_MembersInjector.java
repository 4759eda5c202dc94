/*
 * Gives CPFWebviewActivity a SecureStorage and a java.security.KeyStore, and sets no view-model
 * factory. injectMembers reads the storage provider first, then the key store provider. It writes
 * each result to the activity's fields through static setters.
 */
package br.com.privivia.cpf;

import br.com.privivia.util.SecureStorage;

import dagger.MembersInjector;

import java.security.KeyStore;

import javax.inject.Provider;

public final class CPFWebviewActivity_MembersInjector implements MembersInjector<CPFWebviewActivity> {
  /**
   * Supplies the object that is assigned to the activity's storage field on each injection.
   */
  private final Provider<SecureStorage> storageProvider;

  private final Provider<KeyStore> keyStoreProvider;

  public CPFWebviewActivity_MembersInjector(Provider<SecureStorage> storageProvider,
      Provider<KeyStore> keyStoreProvider) {
    this.storageProvider = storageProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  public static MembersInjector<CPFWebviewActivity> create(
      Provider<SecureStorage> storageProvider, Provider<KeyStore> keyStoreProvider) {
    return new CPFWebviewActivity_MembersInjector(storageProvider, keyStoreProvider);
  }

  @Override
  public void injectMembers(CPFWebviewActivity instance) {
    injectStorage(instance, storageProvider.get());
    // If the key store provider throws, storage has already been assigned and keyStore keeps its
    // old value.
    injectKeyStore(instance, keyStoreProvider.get());
  }

  public static void injectStorage(CPFWebviewActivity instance, SecureStorage storage) {
    instance.storage = storage;
  }

  public static void injectKeyStore(CPFWebviewActivity instance, KeyStore keyStore) {
    instance.keyStore = keyStore;
  }
}
