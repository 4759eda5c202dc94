/*
 * Makes PasswordSingleActivity injectable through dagger.android. Its subcomponent becomes a child
 * of the installing component. The subcomponent's factory is bound into the map that the
 * dispatching injector consults by activity class.
 */
package br.com.privivia.di;

import br.com.privivia.password.PasswordSingleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeSinglePasswordActivity.PasswordSingleActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSinglePasswordActivity {
  /**
   * Never instantiated, because the module holds only abstract bindings.
   */
  private ActivitiesModule_ContributeSinglePasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordSingleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordSingleActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordSingleActivitySubcomponent extends AndroidInjector<PasswordSingleActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordSingleActivity> {}
  }
}
