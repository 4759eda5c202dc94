/*
 * Lets Dagger Android inject SharingExpirationTimeActivity by declaring a subcomponent for it and
 * binding that subcomponent's factory, keyed by the activity class, into the parent component's
 * map of injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.sharing.SharingExpirationTimeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributeSharingExpirationTimeActivity.SharingExpirationTimeActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSharingExpirationTimeActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivitiesModule_ContributeSharingExpirationTimeActivity() {}

  /**
   * Injection of SharingExpirationTimeActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(SharingExpirationTimeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharingExpirationTimeActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface SharingExpirationTimeActivitySubcomponent extends AndroidInjector<SharingExpirationTimeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SharingExpirationTimeActivity> {}
  }
}
