/*
 * Contributes a Dagger subcomponent for DocumentViewActivity, binding its factory into the
 * class-keyed injector map so dagger.android can find the injector for that activity.
 */
package br.com.privivia.di;

import br.com.privivia.documentview.DocumentViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeDocumentViewActivity.DocumentViewActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDocumentViewActivity {

    /**
     * Private constructor: Dagger uses only the abstract declarations in this module.
     */
    private ActivitiesModule_ContributeDocumentViewActivity() {
    }

    /**
     * Names no modules, so its dependencies are resolved from the enclosing component.
     */
    @Subcomponent
    public interface DocumentViewActivitySubcomponent extends AndroidInjector<DocumentViewActivity> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentViewActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(DocumentViewActivity.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DocumentViewActivitySubcomponent.Factory factory);
}
