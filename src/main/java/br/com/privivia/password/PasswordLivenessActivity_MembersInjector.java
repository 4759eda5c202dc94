/*
 * Assigns a ViewModel factory and an OkHttp client to a PasswordLivenessActivity, each taken from
 * its own Provider held for the life of this injector. injectMembers reads both providers on every
 * call and passes the results to static setters. Those setters write the activity's fields
 * directly and can also be used on their own.
 */
package br.com.privivia.password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PasswordLivenessActivity_MembersInjector implements MembersInjector<PasswordLivenessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PasswordLivenessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<PasswordLivenessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PasswordLivenessActivity_MembersInjector(viewModelFactoryProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(PasswordLivenessActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // There is no null check, so whatever okHttpClientProvider returns, null included, is written
    // to the field as it is.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectViewModelFactory(PasswordLivenessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOkHttpClient(PasswordLivenessActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
