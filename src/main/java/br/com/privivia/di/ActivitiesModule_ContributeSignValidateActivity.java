/*
 * Lets Dagger Android inject SignValidateActivity by declaring a subcomponent for it and binding
 * that subcomponent's factory, keyed by the activity class, into the parent component's map of
 * injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.sign.SignValidateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributeSignValidateActivity.SignValidateActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSignValidateActivity {
  private ActivitiesModule_ContributeSignValidateActivity() {}

  /**
   * Injection of SignValidateActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(SignValidateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignValidateActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface SignValidateActivitySubcomponent extends AndroidInjector<SignValidateActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignValidateActivity> {}
  }
}
