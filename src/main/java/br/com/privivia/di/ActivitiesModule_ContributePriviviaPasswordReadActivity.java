/*
 * Registers PriviviaPasswordReadActivity with dagger.android's activity injection. The module
 * declares a child subcomponent and binds that subcomponent's factory into the class-keyed map of
 * injector factories. The dispatching injector looks up this entry, calls the factory with the
 * activity instance, and the resulting injector fills the activity's members.
 */
package br.com.privivia.di;

import br.com.privivia.password.PriviviaPasswordReadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributePriviviaPasswordReadActivity.PriviviaPasswordReadActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePriviviaPasswordReadActivity {
  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private ActivitiesModule_ContributePriviviaPasswordReadActivity() {}

  /**
   * Class-keyed entry; injecting PriviviaPasswordReadActivity fails at runtime if this module is not
   * installed in the component.
   */
  @Binds
  @IntoMap
  @ClassKey(PriviviaPasswordReadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriviviaPasswordReadActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PriviviaPasswordReadActivitySubcomponent
      extends AndroidInjector<PriviviaPasswordReadActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriviviaPasswordReadActivity> {}
  }
}
