/*
 * Connects StepLivenessActivity to dagger.android. Its subcomponent is declared as a child of the
 * installing component, and the subcomponent's factory is bound into the class-keyed
 * injector-factory map.
 */
package br.com.privivia.di;

import br.com.privivia.add.StepLivenessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeStepLivenessActivity.StepLivenessActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeStepLivenessActivity {
  private ActivitiesModule_ContributeStepLivenessActivity() {}

  /**
   * Binding the factory interface works because Dagger implements it for the declared
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(StepLivenessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepLivenessActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StepLivenessActivitySubcomponent extends AndroidInjector<StepLivenessActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StepLivenessActivity> {}
  }
}
