/*
 * Produces a DocumentApi by passing the provider's Retrofit instance to
 * AppModule.provideDocumentsApi.
 */
package br.com.privivia.di;

import br.com.privivia.network.api.DocumentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideDocumentsApiFactory implements Factory<DocumentApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDocumentsApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentApi get() {
    // Each get() fetches Retrofit again and calls the module again, because this factory stores
    // only the module and the provider, never a built API.
    return provideDocumentsApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDocumentsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDocumentsApiFactory(module, retrofitProvider);
  }

  public static DocumentApi provideDocumentsApi(AppModule module, Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentsApi(retrofit));
  }
}
