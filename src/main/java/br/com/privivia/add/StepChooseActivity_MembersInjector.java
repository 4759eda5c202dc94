/*
 * Sets StepChooseActivity's view-model factory from a provider, so the activity can build its view
 * models once injectMembers has run.
 */
package br.com.privivia.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepChooseActivity_MembersInjector implements MembersInjector<StepChooseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StepChooseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StepChooseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StepChooseActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StepChooseActivity instance) {
    // The provider is asked again on every injectMembers call; whether it returns a shared factory
    // or a new one depends on how it is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can set the field with a factory it already holds; the argument is
   * stored as given, null included.
   */
  public static void injectViewModelFactory(StepChooseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
