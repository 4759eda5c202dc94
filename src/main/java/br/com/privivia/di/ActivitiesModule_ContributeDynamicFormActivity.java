/*
 * Lets Dagger Android inject DynamicFormActivity by declaring a subcomponent for it and binding
 * that subcomponent's factory, keyed by the activity class, into the parent component's map of
 * injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.dynamicform.DynamicFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributeDynamicFormActivity.DynamicFormActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDynamicFormActivity {
  private ActivitiesModule_ContributeDynamicFormActivity() {}

  /**
   * Injection of DynamicFormActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(DynamicFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DynamicFormActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface DynamicFormActivitySubcomponent extends AndroidInjector<DynamicFormActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DynamicFormActivity> {}
  }
}
