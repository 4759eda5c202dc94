/*
 * Lets Dagger Android inject DuplicateSuccessActivity by declaring a subcomponent for it and
 * binding that subcomponent's factory, keyed by the activity class, into the parent component's
 * map of injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.duplicate.DuplicateSuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributeDuplicateSuccessActivity.DuplicateSuccessActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDuplicateSuccessActivity {
  private ActivitiesModule_ContributeDuplicateSuccessActivity() {}

  /**
   * Injection of DuplicateSuccessActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(DuplicateSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DuplicateSuccessActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface DuplicateSuccessActivitySubcomponent extends AndroidInjector<DuplicateSuccessActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DuplicateSuccessActivity> {}
  }
}
