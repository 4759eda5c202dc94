/*
 * Supplies PriviviaViewModelFactory, handing it the map from ViewModel class to provider. Unlike
 * the module-backed factories, newInstance calls the constructor directly, so no null check is
 * applied to the result.
 */
package br.com.privivia.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wraps the map from ViewModel class to its provider, which PriviviaViewModelFactory receives at
 * construction.
 */
public final class PriviviaViewModelFactory_Factory implements Factory<PriviviaViewModelFactory> {
  /**
   * The map's values are Provider<ViewModel>, so holding the map needs no ViewModel instance. One
   * is obtained by calling get() on the entry for its class.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public PriviviaViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PriviviaViewModelFactory get() {
    // The map is resolved on every get(), and each call wraps it in a new
    // PriviviaViewModelFactory.
    return newInstance(creatorsProvider.get());
  }

  public static PriviviaViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new PriviviaViewModelFactory_Factory(creatorsProvider);
  }

  public static PriviviaViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new PriviviaViewModelFactory(creators);
  }
}
