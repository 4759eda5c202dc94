/*
 * Supplies RecoveryViewModel objects from two stored providers, the recovery repository and the
 * application object, resolving both only when get() is called.
 */
package br.com.privivia.viewmodel;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.repository.RecoveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryViewModel_Factory implements Factory<RecoveryViewModel> {
  private final Provider<RecoveryRepository> recoveryRepositoryProvider;

  private final Provider<PriviviaApplication> applicationProvider;

  public RecoveryViewModel_Factory(Provider<RecoveryRepository> recoveryRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider) {
    this.recoveryRepositoryProvider = recoveryRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecoveryViewModel get() {
    // Each call asks both providers once and constructs a new view model through newInstance().
    return newInstance(recoveryRepositoryProvider.get(), applicationProvider.get());
  }

  public static RecoveryViewModel_Factory create(
      Provider<RecoveryRepository> recoveryRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider) {
    return new RecoveryViewModel_Factory(recoveryRepositoryProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * any Provider. It is also the only place here that calls the RecoveryViewModel constructor.
   */
  public static RecoveryViewModel newInstance(RecoveryRepository recoveryRepository,
      PriviviaApplication application) {
    return new RecoveryViewModel(recoveryRepository, application);
  }
}
