/*
 * Returns the ImageCacheServices made by AppModule.provideImageCacheServices, which needs no
 * dependencies besides the module.
 */
package br.com.privivia.di;

import br.com.privivia.util.ImageCacheServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageCacheServicesFactory implements Factory<ImageCacheServices> {
  private final AppModule module;

  public AppModule_ProvideImageCacheServicesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageCacheServices get() {
    // Nothing is cached, so each get() asks the module again; a null result is turned into a
    // NullPointerException.
    return provideImageCacheServices(module);
  }

  public static AppModule_ProvideImageCacheServicesFactory create(AppModule module) {
    return new AppModule_ProvideImageCacheServicesFactory(module);
  }

  public static ImageCacheServices provideImageCacheServices(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideImageCacheServices());
  }
}
