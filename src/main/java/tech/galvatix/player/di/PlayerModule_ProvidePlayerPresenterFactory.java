/*
 * Builds a PlayerPresenterInput by handing a PlayerModule instance seven dependencies, each pulled
 * from its own Provider. The constructor and create only store the module and providers. No
 * dependency is resolved until get() runs. At that point every provider is asked once, left to
 * right in parameter order, before the module method is invoked. The static providePlayerPresenter
 * lets a caller that already holds the values skip the providers, and it rejects a null result
 * through Dagger's checkNotNullFromProvides.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.repository.UmaExoPlayer;
import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput;
import tech.galvatix.player.common.presentation.presenter.PlayerStateDelegate;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.uma.UmaProvider;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;

@DaggerGenerated
public final class PlayerModule_ProvidePlayerPresenterFactory implements Factory<PlayerPresenterInput> {
  /**
   * Module whose providePlayerPresenter method does the actual construction; the field is final,
   * so the factory always delegates to the same module.
   */
  public final PlayerModule module;

  /**
   * Dependencies are held as Providers, so nothing is resolved at construction time. Whether
   * repeated get() calls see the same object depends on the Provider passed in, not on this class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UmaProvider> umaProviderProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public final Provider<UmaPlayerVisitor> visitorProvider;

  public final Provider<PlayerStateDelegate> playerStateDelegateProvider;

  public final Provider<UmaExoPlayer> umaExoPlayerProvider;

  /**
   * Stores the arguments without calling any of them, so creating the factory has no effect on the
   * dependencies.
   */
  public PlayerModule_ProvidePlayerPresenterFactory(PlayerModule module,
      Provider<Context> contextProvider, Provider<UmaProvider> umaProviderProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<UmaPlayerVisitor> visitorProvider,
      Provider<PlayerStateDelegate> playerStateDelegateProvider,
      Provider<UmaExoPlayer> umaExoPlayerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.umaProviderProvider = umaProviderProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.visitorProvider = visitorProvider;
    this.playerStateDelegateProvider = playerStateDelegateProvider;
    this.umaExoPlayerProvider = umaExoPlayerProvider;
  }

  /**
   * Each call re-reads all seven providers and calls the module again; the factory keeps no cached
   * PlayerPresenterInput.
   */
  @Override
  public PlayerPresenterInput get() {
    return providePlayerPresenter(module, contextProvider.get(), umaProviderProvider.get(), eventManagerProvider.get(), componentEventManagerProvider.get(), visitorProvider.get(), playerStateDelegateProvider.get(), umaExoPlayerProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static PlayerModule_ProvidePlayerPresenterFactory create(PlayerModule module,
      Provider<Context> contextProvider, Provider<UmaProvider> umaProviderProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<UmaPlayerVisitor> visitorProvider,
      Provider<PlayerStateDelegate> playerStateDelegateProvider,
      Provider<UmaExoPlayer> umaExoPlayerProvider) {
    return new PlayerModule_ProvidePlayerPresenterFactory(module, contextProvider, umaProviderProvider, eventManagerProvider, componentEventManagerProvider, visitorProvider, playerStateDelegateProvider, umaExoPlayerProvider);
  }

  public static PlayerPresenterInput providePlayerPresenter(PlayerModule instance, Context context,
      UmaProvider umaProvider, EventManager eventManager,
      ComponentEventManager componentEventManager, UmaPlayerVisitor visitor,
      PlayerStateDelegate playerStateDelegate, UmaExoPlayer umaExoPlayer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // anything injecting this binding receives a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerPresenter(context, umaProvider, eventManager, componentEventManager, visitor, playerStateDelegate, umaExoPlayer));
  }
}
