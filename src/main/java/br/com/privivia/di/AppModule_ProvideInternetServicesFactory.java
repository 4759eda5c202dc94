/*
 * Returns the InternetServices made by AppModule.provideInternetServices, which takes no arguments
 * besides the module.
 */
package br.com.privivia.di;

import br.com.privivia.util.InternetServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInternetServicesFactory implements Factory<InternetServices> {
  private final AppModule module;

  public AppModule_ProvideInternetServicesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InternetServices get() {
    // Each call reaches the module method again, since this class keeps no instance, and a null
    // result is rejected with a NullPointerException.
    return provideInternetServices(module);
  }

  public static AppModule_ProvideInternetServicesFactory create(AppModule module) {
    return new AppModule_ProvideInternetServicesFactory(module);
  }

  public static InternetServices provideInternetServices(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInternetServices());
  }
}
