/*
 * Builds an AdvertisementManager from five dependencies: three advert interactors, a component
 * event manager and a visual playback handler. The constructor and create just keep the module and
 * the five providers. get resolves every provider on each call and hands the results to the static
 * provideAdvertisementManager, which delegates to the module and throws if the module returns
 * null. The static method can also be called directly with already-built dependencies, bypassing
 * the providers.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.advert.AdvertisementManager;
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor;
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor;
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisementModule_ProvideAdvertisementManagerFactory implements Factory<AdvertisementManager> {
  // The module instance whose provideAdvertisementManager method performs the actual construction.
  public final AdvertisementModule module;

  public final Provider<VastInteractor> vastInteractorProvider;

  public final Provider<CreativeInteractor> creativeInteractorProvider;

  public final Provider<VastErrorInteractor> vastErrorInteractorProvider;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public final Provider<VisualPlaybackHandler> visualPlaybackHandlerProvider;

  public AdvertisementModule_ProvideAdvertisementManagerFactory(AdvertisementModule module,
      Provider<VastInteractor> vastInteractorProvider,
      Provider<CreativeInteractor> creativeInteractorProvider,
      Provider<VastErrorInteractor> vastErrorInteractorProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<VisualPlaybackHandler> visualPlaybackHandlerProvider) {
    this.module = module;
    this.vastInteractorProvider = vastInteractorProvider;
    this.creativeInteractorProvider = creativeInteractorProvider;
    this.vastErrorInteractorProvider = vastErrorInteractorProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.visualPlaybackHandlerProvider = visualPlaybackHandlerProvider;
  }

  @Override
  public AdvertisementManager get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed.
    // If one throws, the later ones are not called and the module method is never reached.
    return provideAdvertisementManager(module, vastInteractorProvider.get(), creativeInteractorProvider.get(), vastErrorInteractorProvider.get(), componentEventManagerProvider.get(), visualPlaybackHandlerProvider.get());
  }

  public static AdvertisementModule_ProvideAdvertisementManagerFactory create(
      AdvertisementModule module, Provider<VastInteractor> vastInteractorProvider,
      Provider<CreativeInteractor> creativeInteractorProvider,
      Provider<VastErrorInteractor> vastErrorInteractorProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<VisualPlaybackHandler> visualPlaybackHandlerProvider) {
    // Same result as calling the constructor; no dependency is resolved here.
    return new AdvertisementModule_ProvideAdvertisementManagerFactory(module, vastInteractorProvider, creativeInteractorProvider, vastErrorInteractorProvider, componentEventManagerProvider, visualPlaybackHandlerProvider);
  }

  public static AdvertisementManager provideAdvertisementManager(AdvertisementModule instance,
      VastInteractor vastInteractor, CreativeInteractor creativeInteractor,
      VastErrorInteractor vastErrorInteractor, ComponentEventManager componentEventManager,
      VisualPlaybackHandler visualPlaybackHandler) {
    // Rejects a null AdvertisementManager from the module with a NullPointerException, so null
    // never reaches the code that receives the manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementManager(vastInteractor, creativeInteractor, vastErrorInteractor, componentEventManager, visualPlaybackHandler));
  }
}
