/*
 * Registers StepChooseActivity for dagger.android injection by pairing a child subcomponent with a
 * map entry for its factory under the activity's class.
 */
package br.com.privivia.di;

import br.com.privivia.add.StepChooseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeStepChooseActivity.StepChooseActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeStepChooseActivity {
  private ActivitiesModule_ContributeStepChooseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StepChooseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepChooseActivitySubcomponent.Factory builder);

  /**
   * Each factory call creates a new unscoped instance of this subcomponent for the one activity it
   * injects.
   */
  @Subcomponent
  public interface StepChooseActivitySubcomponent extends AndroidInjector<StepChooseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StepChooseActivity> {}
  }
}
