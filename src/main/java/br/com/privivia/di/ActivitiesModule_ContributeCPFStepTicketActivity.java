/*
 * Provides a Dagger subcomponent for injecting CPFStepTicketActivity and binds its factory into
 * the class-keyed map that dagger.android uses to find the injector for that activity.
 */
package br.com.privivia.di;

import br.com.privivia.cpf.CPFStepTicketActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeCPFStepTicketActivity.CPFStepTicketActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCPFStepTicketActivity {

    /**
     * Keeps the module from being instantiated; it only carries abstract declarations.
     */
    private ActivitiesModule_ContributeCPFStepTicketActivity() {
    }

    /**
     * Lists no modules, so its graph is whatever the parent component exposes.
     */
    @Subcomponent
    public interface CPFStepTicketActivitySubcomponent extends AndroidInjector<CPFStepTicketActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CPFStepTicketActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(CPFStepTicketActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CPFStepTicketActivitySubcomponent.Factory factory);
}
