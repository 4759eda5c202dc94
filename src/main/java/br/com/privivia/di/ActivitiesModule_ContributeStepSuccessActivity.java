/*
 * Registers StepSuccessActivity for dagger.android injection. A child subcomponent is declared,
 * and its factory is bound into the class-keyed injector-factory map of the installing component.
 */
package br.com.privivia.di;

import br.com.privivia.add.StepSuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeStepSuccessActivity.StepSuccessActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeStepSuccessActivity {
  private ActivitiesModule_ContributeStepSuccessActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StepSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepSuccessActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so every member the activity injects must be bound in a parent component.
   */
  @Subcomponent
  public interface StepSuccessActivitySubcomponent extends AndroidInjector<StepSuccessActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StepSuccessActivity> {}
  }
}
