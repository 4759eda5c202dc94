/*
 * Lets Dagger Android inject PasswordWriteActivity by declaring a subcomponent for it and binding
 * that subcomponent's factory, keyed by the activity class, into the parent component's map of
 * injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.password.PasswordWriteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributePasswordWriteActivity.PasswordWriteActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePasswordWriteActivity {
  private ActivitiesModule_ContributePasswordWriteActivity() {}

  /**
   * Injection of PasswordWriteActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordWriteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordWriteActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface PasswordWriteActivitySubcomponent extends AndroidInjector<PasswordWriteActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordWriteActivity> {}
  }
}
