/*
 * Gives CPFStepAccountInfoActivity its own Dagger subcomponent and puts that subcomponent's
 * factory into the class-keyed injector factory map, so dagger.android can find it when the
 * activity is injected.
 */
package br.com.privivia.di;

import br.com.privivia.cpf.CPFStepAccountInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeCPFStepAccountInfoActivity.CPFStepAccountInfoActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCPFStepAccountInfoActivity {

    /**
     * Private constructor: the module holds only abstract declarations and never needs an
     * instance.
     */
    private ActivitiesModule_ContributeCPFStepAccountInfoActivity() {
    }

    /**
     * AndroidInjector supplies the inject method; with no modules of its own, every binding comes
     * from the parent component.
     */
    @Subcomponent
    public interface CPFStepAccountInfoActivitySubcomponent extends AndroidInjector<CPFStepAccountInfoActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CPFStepAccountInfoActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(CPFStepAccountInfoActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CPFStepAccountInfoActivitySubcomponent.Factory factory);
}
