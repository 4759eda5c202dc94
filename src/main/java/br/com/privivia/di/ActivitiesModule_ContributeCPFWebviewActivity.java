/*
 * Registers a Dagger subcomponent that injects CPFWebviewActivity and binds its factory into the
 * map under CPFWebviewActivity.class, so dagger.android can look it up when that activity is
 * injected.
 */
package br.com.privivia.di;

import br.com.privivia.cpf.CPFWebviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeCPFWebviewActivity.CPFWebviewActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCPFWebviewActivity {

    /**
     * Private: Dagger reads this abstract module's declarations and never needs an instance.
     */
    private ActivitiesModule_ContributeCPFWebviewActivity() {
    }

    /**
     * Has no modules of its own and relies on the parent component for bindings.
     */
    @Subcomponent
    public interface CPFWebviewActivitySubcomponent extends AndroidInjector<CPFWebviewActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CPFWebviewActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(CPFWebviewActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CPFWebviewActivitySubcomponent.Factory factory);
}
