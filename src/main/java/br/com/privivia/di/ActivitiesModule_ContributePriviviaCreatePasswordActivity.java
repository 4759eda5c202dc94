/*
 * Registers a Dagger subcomponent for PriviviaCreatePasswordActivity and puts its factory into the
 * class-keyed injector map, so that each injection of that activity creates its own subcomponent.
 */
package br.com.privivia.di;

import br.com.privivia.cpf.PriviviaCreatePasswordActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributePriviviaCreatePasswordActivity.PriviviaCreatePasswordActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePriviviaCreatePasswordActivity {
  /**
   * Private constructor because the module holds only an abstract binding and is never
   * instantiated.
   */
  private ActivitiesModule_ContributePriviviaCreatePasswordActivity() {}

  /**
   * The key is the exact activity class, so a subclass would find no factory under this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PriviviaCreatePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriviviaCreatePasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PriviviaCreatePasswordActivitySubcomponent extends AndroidInjector<PriviviaCreatePasswordActivity> {
    /**
     * The factory's create receives the activity instance as its only input.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriviviaCreatePasswordActivity> {}
  }
}
