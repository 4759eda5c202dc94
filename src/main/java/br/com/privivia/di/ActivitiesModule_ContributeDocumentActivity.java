/*
 * Declares a Dagger subcomponent for DocumentsActivity and places its factory in the injector
 * factory map keyed by DocumentsActivity.class, where dagger.android finds it by the activity's
 * class.
 */
package br.com.privivia.di;

import br.com.privivia.activities.DocumentsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeDocumentActivity.DocumentsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDocumentActivity {

    /**
     * Never instantiated; the module exists only for its abstract declarations.
     */
    private ActivitiesModule_ContributeDocumentActivity() {
    }

    /**
     * No modules are listed, so every dependency comes from the parent component.
     */
    @Subcomponent
    public interface DocumentsActivitySubcomponent extends AndroidInjector<DocumentsActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentsActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(DocumentsActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DocumentsActivitySubcomponent.Factory documentsActivitySubcomponentFactory);
}
