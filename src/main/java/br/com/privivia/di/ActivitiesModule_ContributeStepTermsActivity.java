/*
 * Connects StepTermsActivity to dagger.android injection by declaring its subcomponent and binding
 * the subcomponent's factory under the activity class in the injector-factory map.
 */
package br.com.privivia.di;

import br.com.privivia.add.StepTermsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeStepTermsActivity.StepTermsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeStepTermsActivity {
  private ActivitiesModule_ContributeStepTermsActivity() {}

  /**
   * Only StepTermsActivity itself matches this key. TermsActivity, for instance, is keyed
   * separately in its own module.
   */
  @Binds
  @IntoMap
  @ClassKey(StepTermsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepTermsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StepTermsActivitySubcomponent extends AndroidInjector<StepTermsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StepTermsActivity> {}
  }
}
