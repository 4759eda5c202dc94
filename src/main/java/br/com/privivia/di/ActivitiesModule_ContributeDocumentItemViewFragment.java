/*
 * Declares a Dagger subcomponent that injects DocumentItemViewFragment, a fragment rather than an
 * activity, and binds its factory into the map keyed by DocumentItemViewFragment.class for
 * dagger.android to look up.
 */
package br.com.privivia.di;

import br.com.privivia.documentview.DocumentItemViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributeDocumentItemViewFragment.DocumentItemViewFragmentSubcomponent.class)
public abstract class ActivitiesModule_ContributeDocumentItemViewFragment {

    /**
     * Private, since this abstract module holds declarations only and is never created.
     */
    private ActivitiesModule_ContributeDocumentItemViewFragment() {
    }

    /**
     * Without modules of its own, it draws all bindings from the parent component.
     */
    @Subcomponent
    public interface DocumentItemViewFragmentSubcomponent extends AndroidInjector<DocumentItemViewFragment> {

        // Factory to create instances of the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentItemViewFragment> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(DocumentItemViewFragment.class)
    // Binds the subcomponent factory into the injector factory map.
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DocumentItemViewFragmentSubcomponent.Factory factory);
}
