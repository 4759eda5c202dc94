/*
 * Connects PriviviaRecoveryPasswordActivity to dagger.android. A child subcomponent is declared,
 * and its factory is placed in the class-keyed injector-factory map. The dispatching injector
 * reads that map when the activity asks to be injected.
 */
package br.com.privivia.di;

import br.com.privivia.recovery.PriviviaRecoveryPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributePriviviaRecoveryPasswordActivity.PriviviaRecoveryPasswordActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePriviviaRecoveryPasswordActivity {
  private ActivitiesModule_ContributePriviviaRecoveryPasswordActivity() {}

  /**
   * Entry keyed by PriviviaRecoveryPasswordActivity; a second entry under this key elsewhere in the
   * component fails compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(PriviviaRecoveryPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriviviaRecoveryPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PriviviaRecoveryPasswordActivitySubcomponent
      extends AndroidInjector<PriviviaRecoveryPasswordActivity> {
    /**
     * Dagger implements this factory. Its create method takes the activity and returns an injector
     * whose inject call fills that activity's injected members.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriviviaRecoveryPasswordActivity> {}
  }
}
