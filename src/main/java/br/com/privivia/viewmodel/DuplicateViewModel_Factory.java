/*
 * Supplies DuplicateViewModel objects by keeping providers for the duplicate repository, the
 * application object and the internet services, and resolving them only when get() runs. create()
 * is a static shortcut to the constructor, and newInstance() builds the view model directly from
 * already resolved values.
 */
package br.com.privivia.viewmodel;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.repository.DuplicateRepository;
import br.com.privivia.util.InternetServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicateViewModel_Factory implements Factory<DuplicateViewModel> {
  private final Provider<DuplicateRepository> duplicateRepositoryProvider;

  private final Provider<PriviviaApplication> applicationProvider;

  private final Provider<InternetServices> internetServicesProvider;

  public DuplicateViewModel_Factory(Provider<DuplicateRepository> duplicateRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider,
      Provider<InternetServices> internetServicesProvider) {
    this.duplicateRepositoryProvider = duplicateRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.internetServicesProvider = internetServicesProvider;
  }

  @Override
  public DuplicateViewModel get() {
    // Resolves the three providers once each, left to right, and hands them to newInstance(), so
    // each call creates a separate view model.
    return newInstance(duplicateRepositoryProvider.get(), applicationProvider.get(), internetServicesProvider.get());
  }

  public static DuplicateViewModel_Factory create(
      Provider<DuplicateRepository> duplicateRepositoryProvider,
      Provider<PriviviaApplication> applicationProvider,
      Provider<InternetServices> internetServicesProvider) {
    return new DuplicateViewModel_Factory(duplicateRepositoryProvider, applicationProvider, internetServicesProvider);
  }

  /**
   * Argument order here must match DuplicateViewModel's constructor, since get() passes its
   * resolved values in this same order.
   */
  public static DuplicateViewModel newInstance(DuplicateRepository duplicateRepository,
      PriviviaApplication application, InternetServices internetServices) {
    return new DuplicateViewModel(duplicateRepository, application, internetServices);
  }
}
