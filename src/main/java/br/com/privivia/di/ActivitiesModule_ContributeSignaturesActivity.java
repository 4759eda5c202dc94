/*
 * Registers SignListActivity for dagger.android injection by declaring its child subcomponent and
 * binding that subcomponent's factory into the class-keyed injector-factory map.
 */
package br.com.privivia.di;

import br.com.privivia.sign.SignListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeSignaturesActivity.SignListActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSignaturesActivity {
  private ActivitiesModule_ContributeSignaturesActivity() {}

  /**
   * The map key is SignListActivity, so only that exact activity class finds this factory at
   * injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SignListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignListActivitySubcomponent extends AndroidInjector<SignListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignListActivity> {}
  }
}
