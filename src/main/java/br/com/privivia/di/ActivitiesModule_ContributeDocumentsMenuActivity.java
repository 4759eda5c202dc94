/*
 * Sets up a Dagger subcomponent that injects DocumentsMenuActivity and binds its factory into the
 * map keyed by DocumentsMenuActivity.class, which dagger.android consults when injecting that
 * activity.
 */
package br.com.privivia.di;

import br.com.privivia.activities.DocumentsMenuActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeDocumentsMenuActivity.DocumentsMenuActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDocumentsMenuActivity {

    /**
     * Never instantiated; this module only declares bindings for Dagger.
     */
    private ActivitiesModule_ContributeDocumentsMenuActivity() {
    }

    /**
     * No modules are listed, so bindings come from the parent component.
     */
    @Subcomponent
    public interface DocumentsMenuActivitySubcomponent extends AndroidInjector<DocumentsMenuActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentsMenuActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(DocumentsMenuActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DocumentsMenuActivitySubcomponent.Factory factory);
}
