/*
 * Makes StepAddByNumber1FormActivity injectable through dagger.android. The module declares a
 * child subcomponent for the activity and binds the subcomponent's factory into the map of
 * injector factories keyed by activity class.
 */
package br.com.privivia.di;

import br.com.privivia.add.StepAddByNumber1FormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeStepAddByNumber1FormActivity.StepAddByNumber1FormActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeStepAddByNumber1FormActivity {
  private ActivitiesModule_ContributeStepAddByNumber1FormActivity() {}

  /**
   * The factory is given the activity instance and returns the subcomponent, whose inject call
   * fills the activity's members.
   */
  @Binds
  @IntoMap
  @ClassKey(StepAddByNumber1FormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepAddByNumber1FormActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StepAddByNumber1FormActivitySubcomponent
      extends AndroidInjector<StepAddByNumber1FormActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StepAddByNumber1FormActivity> {}
  }
}
