/*
 * Registers a Dagger subcomponent for CPFStepPasswordActivity and binds its factory into the map
 * keyed by CPFStepPasswordActivity.class, which dagger.android reads to inject that activity.
 */
package br.com.privivia.di;

import br.com.privivia.cpf.CPFStepPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeCPFStepPasswordActivity.CPFStepPasswordActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCPFStepPasswordActivity {

    /**
     * Never instantiated; Dagger only reads the declarations in this abstract module.
     */
    private ActivitiesModule_ContributeCPFStepPasswordActivity() {
    }

    /**
     * Declares no modules, so it resolves its dependencies from the enclosing component.
     */
    @Subcomponent
    public interface CPFStepPasswordActivitySubcomponent extends AndroidInjector<CPFStepPasswordActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CPFStepPasswordActivity> {

        }
    }

    /**
     * The ClassKey must match the exact class being injected, or the lookup finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CPFStepPasswordActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CPFStepPasswordActivitySubcomponent.Factory factory);
}
