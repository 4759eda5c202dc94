/*
 * Produces a NotificationApi by passing the Retrofit instance from its provider to
 * AppModule.provideNotificationApi.
 */
package br.com.privivia.di;

import br.com.privivia.network.api.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideNotificationApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // Retrofit is requested and the module method is invoked on every call, because this factory
    // keeps only the module and the provider between calls.
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideNotificationApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideNotificationApiFactory(module, retrofitProvider);
  }

  public static NotificationApi provideNotificationApi(AppModule module, Retrofit retrofit) {
    // A null NotificationApi from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationApi(retrofit));
  }
}
