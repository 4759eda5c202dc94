/*
 * Creates the Retrofit instance from an OkHttpClient and a base URL string. get() resolves both
 * from their providers and passes them to AppModule.provideRetrofit. The static provideRetrofit
 * lets callers that already hold the two values skip the providers.
 */
package br.com.privivia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<String> baseUrlProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the base URL, so a failure building the client surfaces first.
    // No Retrofit is kept here, so every call reaches the module again.
    return provideRetrofit(module, httpClientProvider.get(), baseUrlProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider) {
    return new AppModule_ProvideRetrofitFactory(module, httpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, OkHttpClient httpClient,
      String baseUrl) {
    // A null Retrofit from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient, baseUrl));
  }
}
