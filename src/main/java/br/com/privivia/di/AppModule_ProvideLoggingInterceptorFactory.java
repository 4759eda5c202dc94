/*
 * Supplies the OkHttp HttpLoggingInterceptor built by AppModule.provideLoggingInterceptor from the
 * PriviviaApplication context, so the module can base the interceptor's setup on the application.
 */
package br.com.privivia.di;

import br.com.privivia.PriviviaApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  private final Provider<PriviviaApplication> contextProvider;

  public AppModule_ProvideLoggingInterceptorFactory(AppModule module,
      Provider<PriviviaApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The application is resolved from its provider and the module method is called afresh on each
    // get(); this class caches no interceptor.
    return provideLoggingInterceptor(module, contextProvider.get());
  }

  public static AppModule_ProvideLoggingInterceptorFactory create(AppModule module,
      Provider<PriviviaApplication> contextProvider) {
    return new AppModule_ProvideLoggingInterceptorFactory(module, contextProvider);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(AppModule module,
      PriviviaApplication context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // handing null to the HTTP client factory.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor(context));
  }
}
