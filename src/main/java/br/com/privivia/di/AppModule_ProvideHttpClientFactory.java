/*
 * Assembles an OkHttpClient from four inputs: the logging interceptor, SSL socket factory, trust
 * manager array and connection spec. get() resolves each from its provider and passes them to
 * AppModule.provideHttpClient. The provider named specsProvider still yields a single
 * ConnectionSpec, not a list.
 */
package br.com.privivia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<TrustManager[]> trustManagersProvider;

  private final Provider<ConnectionSpec> specsProvider;

  public AppModule_ProvideHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<TrustManager[]> trustManagersProvider, Provider<ConnectionSpec> specsProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagersProvider = trustManagersProvider;
    this.specsProvider = specsProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are queried in written order on every call, and a new client is requested
    // from the module each time unless reuse happens elsewhere. The array from
    // trustManagersProvider is handed to the module as the provider returned it.
    return provideHttpClient(module, loggingProvider.get(), sslSocketFactoryProvider.get(), trustManagersProvider.get(), specsProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<TrustManager[]> trustManagersProvider, Provider<ConnectionSpec> specsProvider) {
    return new AppModule_ProvideHttpClientFactory(module, loggingProvider, sslSocketFactoryProvider, trustManagersProvider, specsProvider);
  }

  public static OkHttpClient provideHttpClient(AppModule module,
      HttpLoggingInterceptor logging, SSLSocketFactory sslSocketFactory,
      TrustManager[] trustManagers, ConnectionSpec spec) {
    // The parameter order (logging, socket factory, trust managers, spec) must match the module
    // method. A null client from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(logging, sslSocketFactory, trustManagers, spec));
  }
}
