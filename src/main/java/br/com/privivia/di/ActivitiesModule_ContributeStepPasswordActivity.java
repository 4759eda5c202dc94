/*
 * Registers StepPasswordActivity with dagger.android by declaring its subcomponent and placing
 * that subcomponent's factory in the class-keyed map that the dispatching injector reads.
 */
package br.com.privivia.di;

import br.com.privivia.add.StepPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeStepPasswordActivity.StepPasswordActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeStepPasswordActivity {
  private ActivitiesModule_ContributeStepPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StepPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StepPasswordActivitySubcomponent extends AndroidInjector<StepPasswordActivity> {
    /**
     * Dagger implements this factory. Its create method takes the activity and returns the
     * injector built for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StepPasswordActivity> {}
  }
}
