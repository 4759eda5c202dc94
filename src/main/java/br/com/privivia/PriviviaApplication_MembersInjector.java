/*
 * Supplies PriviviaApplication's dispatchingAndroidInjector. The provider passed to the
 * constructor or create is kept, and each injectMembers call asks it for one value and assigns
 * that value through the static setter.
 */
package br.com.privivia;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of PriviviaApplication by direct assignment, so that field must not be
 * private.
 */
public final class PriviviaApplication_MembersInjector implements MembersInjector<PriviviaApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public PriviviaApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PriviviaApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new PriviviaApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PriviviaApplication instance) {
    // get() runs here rather than at construction, so the application receives whatever the
    // provider yields at injection time; a second call replaces the field with a fresh get().
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Usable on its own when the injector value is already at hand, with no provider involved.
   */
  public static void injectDispatchingAndroidInjector(
      PriviviaApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
