/*
 * Makes TermsActivity injectable through dagger.android. Its subcomponent is a child of the
 * installing component, and the factory for it is bound into the class-keyed injector-factory map.
 */
package br.com.privivia.di;

import br.com.privivia.menu.TermsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeTermsActivity.TermsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeTermsActivity {
  private ActivitiesModule_ContributeTermsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TermsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsActivitySubcomponent.Factory builder);

  /**
   * This subcomponent is separate from the one for StepTermsActivity, so the two activities are
   * injected independently.
   */
  @Subcomponent
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsActivity> {}
  }
}
