/*
 * Wires PriviviaRecoveryImportSuccessActivity into dagger.android injection by pairing a child
 * subcomponent with a map entry for its factory. At injection time the factory is fetched from the
 * map and given the activity. The subcomponent it builds then injects that activity.
 */
package br.com.privivia.di;

import br.com.privivia.recovery.PriviviaRecoveryImportSuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity.PriviviaRecoveryImportSuccessActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity {
  private ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity() {}

  /**
   * Keyed by PriviviaRecoveryImportSuccessActivity; the lookup at injection uses the activity's
   * runtime class, so subclasses need their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(PriviviaRecoveryImportSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriviviaRecoveryImportSuccessActivitySubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules of its own, so anything the activity injects must be bound
   * in the parent component.
   */
  @Subcomponent
  public interface PriviviaRecoveryImportSuccessActivitySubcomponent
      extends AndroidInjector<PriviviaRecoveryImportSuccessActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriviviaRecoveryImportSuccessActivity> {}
  }
}
