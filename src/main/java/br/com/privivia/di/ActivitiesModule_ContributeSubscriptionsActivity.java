/*
 * Registers BillingsActivity for dagger.android injection, though the module is named for
 * subscriptions. The map key and the subcomponent both use BillingsActivity, and the map entry
 * returns the subcomponent's factory.
 */
package br.com.privivia.di;

import br.com.privivia.billing.BillingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeSubscriptionsActivity.BillingsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSubscriptionsActivity {
  private ActivitiesModule_ContributeSubscriptionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BillingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BillingsActivitySubcomponent extends AndroidInjector<BillingsActivity> {
    /**
     * The factory creates the subcomponent from a BillingsActivity instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BillingsActivity> {}
  }
}
