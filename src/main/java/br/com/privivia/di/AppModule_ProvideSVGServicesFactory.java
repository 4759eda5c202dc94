/*
 * Supplies SVGServices by delegating to AppModule.provideSVGServices, which needs no dependencies;
 * get() calls the static helper with the stored module each time.
 */
package br.com.privivia.di;

import br.com.privivia.util.SVGServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSVGServicesFactory implements Factory<SVGServices> {
  private final AppModule module;

  public AppModule_ProvideSVGServicesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SVGServices get() {
    return provideSVGServices(module);
  }

  public static AppModule_ProvideSVGServicesFactory create(AppModule module) {
    return new AppModule_ProvideSVGServicesFactory(module);
  }

  public static SVGServices provideSVGServices(AppModule instance) {
    // Rejects a null module result with a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSVGServices());
  }
}
