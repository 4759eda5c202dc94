/*
 * Hands out the ConnectionSpec built by AppModule.provideConnectionSpec, which takes no inputs
 * besides the module itself; each get() calls the module again and rejects a null result with a
 * NullPointerException.
 */
package br.com.privivia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.ConnectionSpec;

public final class AppModule_ProvideConnectionSpecFactory implements Factory<ConnectionSpec> {
  private final AppModule module;

  public AppModule_ProvideConnectionSpecFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectionSpec get() {
    return provideConnectionSpec(module);
  }

  public static AppModule_ProvideConnectionSpecFactory create(AppModule module) {
    return new AppModule_ProvideConnectionSpecFactory(module);
  }

  public static ConnectionSpec provideConnectionSpec(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConnectionSpec());
  }
}
