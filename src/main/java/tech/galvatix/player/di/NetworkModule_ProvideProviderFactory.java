/*
 * Produces the UmaProvider, the last step of the network chain in these factories. It feeds a
 * ComponentEventManager, the UmaInteractorInput, an UmaPlayerVisitorInput and Gson into
 * NetworkModule.provideProvider. Each get() calls all four providers, so building an UmaProvider
 * also asks for an interactor input. That means walking the repository, network client and HTTP
 * client chain unless those providers cache.
 */
package tech.galvatix.player.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.uma.UmaProvider;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;

@DaggerGenerated
public final class NetworkModule_ProvideProviderFactory implements Factory<UmaProvider> {
  public final NetworkModule module;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * Type produced by NetworkModule_ProvideInteractorInputFactory.
   */
  public final Provider<UmaInteractorInput> interactorInputProvider;

  /**
   * Visitor input for the provider; this is a different type from the UmaPlayerProfileVisitor the
   * HTTP client factory takes.
   */
  public final Provider<UmaPlayerVisitorInput> visitorInputProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideProviderFactory(NetworkModule module,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<UmaInteractorInput> interactorInputProvider,
      Provider<UmaPlayerVisitorInput> visitorInputProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.visitorInputProvider = visitorInputProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UmaProvider get() {
    // Providers are called left to right, so an exception from the event manager provider prevents
    // the interactor input from being built.
    return provideProvider(module, componentEventManagerProvider.get(), interactorInputProvider.get(), visitorInputProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideProviderFactory create(NetworkModule module,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<UmaInteractorInput> interactorInputProvider,
      Provider<UmaPlayerVisitorInput> visitorInputProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideProviderFactory(module, componentEventManagerProvider, interactorInputProvider, visitorInputProvider, gsonProvider);
  }

  public static UmaProvider provideProvider(NetworkModule instance,
      ComponentEventManager componentEventManager, UmaInteractorInput interactorInput,
      UmaPlayerVisitorInput visitorInput, Gson gson) {
    // Throws NullPointerException if provideProvider returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProvider(componentEventManager, interactorInput, visitorInput, gson));
  }
}
