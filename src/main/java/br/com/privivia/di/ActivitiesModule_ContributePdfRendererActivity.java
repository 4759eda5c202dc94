/*
 * Lets Dagger Android inject PdfRendererActivity by declaring a subcomponent for it and binding
 * that subcomponent's factory, keyed by the activity class, into the parent component's map of
 * injector factories.
 */
package br.com.privivia.di;

import br.com.privivia.pdfRenderer.PdfRendererActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(subcomponents = ActivitiesModule_ContributePdfRendererActivity.PdfRendererActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePdfRendererActivity {
  private ActivitiesModule_ContributePdfRendererActivity() {}

  /**
   * Injection of PdfRendererActivity looks up this map by its runtime class, so subclasses get no entry
   * of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfRendererActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PdfRendererActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so apart from the activity it resolves bindings through its parent.
   */
  @Subcomponent
  public interface PdfRendererActivitySubcomponent extends AndroidInjector<PdfRendererActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PdfRendererActivity> {}
  }
}
