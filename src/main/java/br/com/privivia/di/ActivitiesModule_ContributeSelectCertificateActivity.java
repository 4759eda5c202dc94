/*
 * Lets Dagger Android inject SignPickDocumentActivity by declaring a subcomponent for it and
 * binding that subcomponent's factory, keyed by the activity class, into the parent component's
 * map of injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.sign.SignPickDocumentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributeSelectCertificateActivity.SignPickDocumentActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSelectCertificateActivity {
  private ActivitiesModule_ContributeSelectCertificateActivity() {}

  /**
   * Injection of SignPickDocumentActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(SignPickDocumentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignPickDocumentActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface SignPickDocumentActivitySubcomponent extends AndroidInjector<SignPickDocumentActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignPickDocumentActivity> {}
  }
}
