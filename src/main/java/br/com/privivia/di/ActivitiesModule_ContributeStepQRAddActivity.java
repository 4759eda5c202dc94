/*
 * Makes StepQRAddActivity injectable through dagger.android by binding its child subcomponent's
 * factory into the injector-factory map under the activity class.
 */
package br.com.privivia.di;

import br.com.privivia.add.StepQRAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeStepQRAddActivity.StepQRAddActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeStepQRAddActivity {
  /**
   * The constructor is private because this abstract module is used only for its binding
   * declarations.
   */
  private ActivitiesModule_ContributeStepQRAddActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StepQRAddActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepQRAddActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StepQRAddActivitySubcomponent extends AndroidInjector<StepQRAddActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StepQRAddActivity> {}
  }
}
