/*
 * Turns the Retrofit dependency into a StatementApi via AppModule.provideStatementApi. get()
 * resolves Retrofit first and passes it to the static helper, which forwards to the module and
 * checks the result.
 */
package br.com.privivia.di;

import br.com.privivia.network.api.StatementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideStatementApiFactory implements Factory<StatementApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideStatementApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatementApi get() {
    // No StatementApi is stored, so each call resolves Retrofit and invokes the module again.
    return provideStatementApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideStatementApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideStatementApiFactory(module, retrofitProvider);
  }

  public static StatementApi provideStatementApi(AppModule instance, Retrofit retrofit) {
    // A null API from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStatementApi(retrofit));
  }
}
