/*
 * Dagger members injector that sets the viewModelFactory field of a DetailsActivity. The
 * constructor or create keeps the provider, and injectMembers pulls one factory from it on each
 * call and hands it to the static setter, which other code can also call directly to set the field
 * alone.
 */
package br.com.privivia.documentview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // A fresh get() runs on every injection, so whether two activities share a factory depends on
    // the provider's own scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
