/*
 * Supplies SharingViewModel objects by storing providers for the sharing repository, the
 * application object and the internet services, and resolving them each time get() runs. create()
 * just wraps the constructor, and newInstance() performs the actual construction, so get() and
 * direct callers share one construction path.
 */
package br.com.privivia.viewmodel;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.repository.SharingRepository;
import br.com.privivia.util.InternetServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  private final Provider<SharingRepository> sharingRepositoryProvider;

  private final Provider<PriviviaApplication> applicationProvider;

  private final Provider<InternetServices> internetServicesProvider;

  public SharingViewModel_Factory(Provider<SharingRepository> sharingRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider,
      Provider<InternetServices> internetServicesProvider) {
    this.sharingRepositoryProvider = sharingRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.internetServicesProvider = internetServicesProvider;
  }

  @Override
  public SharingViewModel get() {
    // Resolves the providers in the order the constructor expects and returns a new
    // SharingViewModel on every call.
    return newInstance(sharingRepositoryProvider.get(), applicationProvider.get(), internetServicesProvider.get());
  }

  public static SharingViewModel_Factory create(
      Provider<SharingRepository> sharingRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider,
      Provider<InternetServices> internetServicesProvider) {
    return new SharingViewModel_Factory(sharingRepositoryProvider, applicationProvider, internetServicesProvider);
  }

  /**
   * Takes already resolved dependencies, so no Provider is consulted when this is called directly.
   */
  public static SharingViewModel newInstance(SharingRepository sharingRepository,
      PriviviaApplication application, InternetServices internetServices) {
    return new SharingViewModel(sharingRepository, application, internetServices);
  }
}
