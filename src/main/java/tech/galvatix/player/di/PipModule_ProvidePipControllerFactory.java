/*
 * Creates the IPipController through PipModule.providePipController, whose only input is a
 * ComponentEventManager. The same event manager type is also passed to the advert presenter,
 * component controller, caption listener and UmaProvider factories.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.pub.view.IPipController;

@DaggerGenerated
public final class PipModule_ProvidePipControllerFactory implements Factory<IPipController> {
  public final PipModule module;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public PipModule_ProvidePipControllerFactory(PipModule module,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    this.module = module;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  @Override
  public IPipController get() {
    // The event manager is fetched anew from its provider on each call before the module runs.
    return providePipController(module, componentEventManagerProvider.get());
  }

  public static PipModule_ProvidePipControllerFactory create(PipModule module,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    return new PipModule_ProvidePipControllerFactory(module, componentEventManagerProvider);
  }

  public static IPipController providePipController(PipModule instance,
      ComponentEventManager componentEventManager) {
    // Throws NullPointerException if the module returns null instead of a controller.
    return Preconditions.checkNotNullFromProvides(instance.providePipController(componentEventManager));
  }
}
