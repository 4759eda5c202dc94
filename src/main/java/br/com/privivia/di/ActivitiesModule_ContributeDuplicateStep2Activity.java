/*
 * Lets Dagger Android inject DuplicateStep2Activity by declaring a subcomponent for it and binding
 * that subcomponent's factory, keyed by the activity class, into the parent component's map of
 * injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.duplicate.DuplicateStep2Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributeDuplicateStep2Activity.DuplicateStep2ActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDuplicateStep2Activity {
  private ActivitiesModule_ContributeDuplicateStep2Activity() {}

  /**
   * Injection of DuplicateStep2Activity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(DuplicateStep2Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DuplicateStep2ActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface DuplicateStep2ActivitySubcomponent extends AndroidInjector<DuplicateStep2Activity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DuplicateStep2Activity> {}
  }
}
