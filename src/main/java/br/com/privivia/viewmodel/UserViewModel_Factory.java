/*
 * Supplies UserViewModel objects from a single users repository provider, which get() resolves
 * once per call before building a new view model through newInstance().
 */
package br.com.privivia.viewmodel;

import br.com.privivia.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public UserViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new UserViewModel_Factory(usersRepositoryProvider);
  }

  /**
   * Builds the view model straight from an already resolved repository, bypassing the provider.
   */
  public static UserViewModel newInstance(UsersRepository usersRepository) {
    return new UserViewModel(usersRepository);
  }
}
