/*
 * Registers PriviviaRecoverySuccessActivity for dagger.android injection, with a subcomponent
 * whose factory is bound into the class-keyed injector-factory map of the installing component.
 */
package br.com.privivia.di;

import br.com.privivia.recovery.PriviviaRecoverySuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributePriviviaSuccessActivity.PriviviaRecoverySuccessActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePriviviaSuccessActivity {
  private ActivitiesModule_ContributePriviviaSuccessActivity() {}

  /**
   * The key is PriviviaRecoverySuccessActivity although the module is named for a success screen;
   * injection matches on the key class only.
   */
  @Binds
  @IntoMap
  @ClassKey(PriviviaRecoverySuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriviviaRecoverySuccessActivitySubcomponent.Factory builder);

  /**
   * Each call to its factory builds a new instance of this subcomponent, which then injects the
   * one activity it was created for.
   */
  @Subcomponent
  public interface PriviviaRecoverySuccessActivitySubcomponent
      extends AndroidInjector<PriviviaRecoverySuccessActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriviviaRecoverySuccessActivity> {}
  }
}
