/*
 * Creates FilesServices by passing the PriviviaApplication from its provider, used as the context
 * argument, to AppModule.provideFilesServices.
 */
package br.com.privivia.di;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.util.FilesServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFilesServicesFactory implements Factory<FilesServices> {
  private final AppModule module;

  private final Provider<PriviviaApplication> contextProvider;

  public AppModule_ProvideFilesServicesFactory(AppModule module,
      Provider<PriviviaApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesServices get() {
    // The application instance is requested from the provider on each get(), and the module builds
    // the result afresh every time this factory is asked.
    return provideFilesServices(module, contextProvider.get());
  }

  public static AppModule_ProvideFilesServicesFactory create(AppModule module,
      Provider<PriviviaApplication> contextProvider) {
    return new AppModule_ProvideFilesServicesFactory(module, contextProvider);
  }

  public static FilesServices provideFilesServices(AppModule module,
      PriviviaApplication context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFilesServices(context));
  }
}
