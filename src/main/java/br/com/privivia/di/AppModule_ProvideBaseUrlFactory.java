/*
 * Supplies the base URL string to the dependency graph. The get method resolves the application
 * from its provider, passes it to the module's provideBaseUrl, and returns the result after a null
 * check. Nothing is cached here, so each get call asks both the provider and the module again.
 */
package br.com.privivia.di;

import br.com.privivia.PriviviaApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<PriviviaApplication> priviviaApplicationProvider;

  public AppModule_ProvideBaseUrlFactory(
      AppModule module, Provider<PriviviaApplication> priviviaApplicationProvider) {
    this.module = module;
    this.priviviaApplicationProvider = priviviaApplicationProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(module, priviviaApplicationProvider.get());
  }

  public static AppModule_ProvideBaseUrlFactory create(
      AppModule module, Provider<PriviviaApplication> priviviaApplicationProvider) {
    return new AppModule_ProvideBaseUrlFactory(module, priviviaApplicationProvider);
  }

  public static String provideBaseUrl(AppModule instance, PriviviaApplication priviviaApplication) {
    // A null from the module throws NullPointerException instead of flowing into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(priviviaApplication));
  }
}
