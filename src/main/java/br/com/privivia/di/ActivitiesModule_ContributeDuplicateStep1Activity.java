/*
 * Lets Dagger Android inject DuplicateStep1Activity by declaring a subcomponent for it and binding
 * that subcomponent's factory, keyed by the activity class, into the parent component's map of
 * injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.duplicate.DuplicateStep1Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributeDuplicateStep1Activity.DuplicateStep1ActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDuplicateStep1Activity {
  private ActivitiesModule_ContributeDuplicateStep1Activity() {}

  /**
   * Injection of DuplicateStep1Activity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(DuplicateStep1Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DuplicateStep1ActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface DuplicateStep1ActivitySubcomponent extends AndroidInjector<DuplicateStep1Activity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DuplicateStep1Activity> {}
  }
}
