/*
 * Turns the Retrofit dependency into a UserApi via AppModule.provideUserApi. get() resolves
 * Retrofit and hands it with the module to the static helper, which calls the module and rejects
 * null.
 */
package br.com.privivia.di;

import br.com.privivia.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Retrofit is resolved on every call, and the module is asked for a UserApi each time because
    // nothing is cached here.
    return provideUserApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideUserApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(AppModule instance, Retrofit retrofit) {
    // A null UserApi from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
