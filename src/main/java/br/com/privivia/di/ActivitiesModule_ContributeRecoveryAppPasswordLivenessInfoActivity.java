/*
 * Lets Dagger Android inject LivenessInfoActivity by declaring a subcomponent for it and binding
 * that subcomponent's factory, keyed by the activity class, into the parent component's map of
 * injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.recovery.app.view.LivenessInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity.LivenessInfoActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity {
  private ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity() {}

  /**
   * Injection of LivenessInfoActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(LivenessInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LivenessInfoActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface LivenessInfoActivitySubcomponent extends AndroidInjector<LivenessInfoActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LivenessInfoActivity> {}
  }
}
