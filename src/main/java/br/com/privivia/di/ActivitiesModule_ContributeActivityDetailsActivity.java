/*
 * Declares a Dagger subcomponent that injects DetailsActivity and binds its factory into the map
 * keyed by DetailsActivity.class, where dagger.android looks up the injector for that activity's
 * class.
 */
package br.com.privivia.di;

import br.com.privivia.documentview.DetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeActivityDetailsActivity.DetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeActivityDetailsActivity {

    /**
     * Private: this abstract module only carries declarations for Dagger and is never
     * instantiated.
     */
    private ActivitiesModule_ContributeActivityDetailsActivity() {
    }

    /**
     * No modules are listed, so its bindings come from the parent component.
     */
    @Subcomponent
    public interface DetailsActivitySubcomponent extends AndroidInjector<DetailsActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetailsActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(DetailsActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DetailsActivitySubcomponent.Factory factory);
}
