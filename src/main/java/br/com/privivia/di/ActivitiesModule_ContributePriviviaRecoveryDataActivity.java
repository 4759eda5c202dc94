/*
 * Makes PriviviaRecoveryDataActivity injectable through dagger.android. The subcomponent named in
 * the module annotation becomes a child of whichever component installs this module. Its factory
 * is bound into the map of injector factories that the dispatching injector consults for each
 * activity class.
 */
package br.com.privivia.di;

import br.com.privivia.recovery.PriviviaRecoveryDataActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributePriviviaRecoveryDataActivity.PriviviaRecoveryDataActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePriviviaRecoveryDataActivity {
  private ActivitiesModule_ContributePriviviaRecoveryDataActivity() {}

  /**
   * Entry keyed by the exact class PriviviaRecoveryDataActivity; a duplicate of this key fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(PriviviaRecoveryDataActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriviviaRecoveryDataActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PriviviaRecoveryDataActivitySubcomponent
      extends AndroidInjector<PriviviaRecoveryDataActivity> {
    /**
     * The factory receives the activity instance and returns the subcomponent, which then acts as
     * the injector for that instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriviviaRecoveryDataActivity> {}
  }
}
