/*
 * Lets Dagger Android inject PasswordReadActivity by declaring a subcomponent for it and binding
 * that subcomponent's factory, keyed by the activity class, into the parent component's map of
 * injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.password.PasswordReadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributePasswordReadActivity.PasswordReadActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePasswordReadActivity {
  private ActivitiesModule_ContributePasswordReadActivity() {}

  /**
   * Injection of PasswordReadActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordReadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordReadActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface PasswordReadActivitySubcomponent extends AndroidInjector<PasswordReadActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordReadActivity> {}
  }
}
