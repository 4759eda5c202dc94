/*
 * Supplies the PriviviaApplication returned by AppModule.provideApplication, through either a
 * Factory instance holding the module or the static provideApplication. Both ask the module anew
 * on each call.
 */
package br.com.privivia.di;

import br.com.privivia.PriviviaApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<PriviviaApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PriviviaApplication get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static PriviviaApplication provideApplication(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
