/*
 * Sets up a Dagger subcomponent that injects CPFStepSuccessAddActivity and contributes its factory
 * to the injector factory map under CPFStepSuccessAddActivity.class, so dagger.android can resolve
 * it by class.
 */
package br.com.privivia.di;

import br.com.privivia.cpf.CPFStepSuccessAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeCPFStepSuccessActivity.CPFStepSuccessAddActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCPFStepSuccessActivity {

    /**
     * Private, since this abstract module only declares bindings and is never created.
     */
    private ActivitiesModule_ContributeCPFStepSuccessActivity() {
    }

    /**
     * No modules are named here, so dependencies come from the parent component.
     */
    @Subcomponent
    public interface CPFStepSuccessAddActivitySubcomponent extends AndroidInjector<CPFStepSuccessAddActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CPFStepSuccessAddActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(CPFStepSuccessAddActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CPFStepSuccessAddActivitySubcomponent.Factory factory);
}
