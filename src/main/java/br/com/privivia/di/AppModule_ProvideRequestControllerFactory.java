/*
 * Supplies a RequestController by calling AppModule.provideRequestController, which takes no
 * dependencies; both get() and the static helper end in that same module call.
 */
package br.com.privivia.di;

import br.com.privivia.network.RequestController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRequestControllerFactory implements Factory<RequestController> {
  private final AppModule module;

  public AppModule_ProvideRequestControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequestController get() {
    return provideRequestController(module);
  }

  public static AppModule_ProvideRequestControllerFactory create(AppModule module) {
    return new AppModule_ProvideRequestControllerFactory(module);
  }

  public static RequestController provideRequestController(AppModule instance) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // classes that depend on the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestController());
  }
}
