/*
 * Registers PriviviaRecoveryLivenessActivity for dagger.android injection by binding its
 * subcomponent's factory into the class-keyed map of injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.recovery.PriviviaRecoveryLivenessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributePriviviaRecoveryLivenessActivity.PriviviaRecoveryLivenessActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePriviviaRecoveryLivenessActivity {
  private ActivitiesModule_ContributePriviviaRecoveryLivenessActivity() {}

  /**
   * Uses Binds rather than Provides because the factory instance is the one Dagger builds for the
   * subcomponent. It is exposed under the wildcard map value type, with the activity class as the
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(PriviviaRecoveryLivenessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriviviaRecoveryLivenessActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PriviviaRecoveryLivenessActivitySubcomponent
      extends AndroidInjector<PriviviaRecoveryLivenessActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriviviaRecoveryLivenessActivity> {}
  }
}
