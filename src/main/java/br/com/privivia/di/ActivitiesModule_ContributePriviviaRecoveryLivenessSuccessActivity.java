/*
 * Makes PriviviaRecoveryLivenessSuccessActivity injectable through dagger.android. The module's
 * subcomponents attribute creates a child of the installing component. The map binding below
 * publishes that child's factory, so the dispatching injector can create an injector for each
 * instance of the activity.
 */
package br.com.privivia.di;

import br.com.privivia.recovery.PriviviaRecoveryLivenessSuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity.PriviviaRecoveryLivenessSuccessActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity {
  private ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity() {}

  /**
   * Keyed by PriviviaRecoveryLivenessSuccessActivity, not the liveness screen itself; each activity
   * needs its own entry to be injectable.
   */
  @Binds
  @IntoMap
  @ClassKey(PriviviaRecoveryLivenessSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriviviaRecoveryLivenessSuccessActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so the activity's injected members resolve only against bindings of the
   * parent component.
   */
  @Subcomponent
  public interface PriviviaRecoveryLivenessSuccessActivitySubcomponent
      extends AndroidInjector<PriviviaRecoveryLivenessSuccessActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriviviaRecoveryLivenessSuccessActivity> {}
  }
}
