/*
 * Lets Dagger Android inject PasswordChange2Activity by declaring a subcomponent for it and
 * binding that subcomponent's factory, keyed by the activity class, into the parent component's
 * map of injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.password.PasswordChange2Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributePasswordChange2Activity.PasswordChange2ActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePasswordChange2Activity {
  private ActivitiesModule_ContributePasswordChange2Activity() {}

  /**
   * Injection of PasswordChange2Activity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordChange2Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordChange2ActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface PasswordChange2ActivitySubcomponent extends AndroidInjector<PasswordChange2Activity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordChange2Activity> {}
  }
}
