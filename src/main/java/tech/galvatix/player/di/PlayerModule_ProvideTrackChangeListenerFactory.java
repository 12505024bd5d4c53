/*
 * Creates the TrackChangeListener binding by feeding PlayerModule.provideTrackChangeListener an
 * UmaExoPlayerListener and an UmaPlayerVisitorInput. get() resolves both providers on every call
 * and forwards them. The static create and provideTrackChangeListener methods mirror the
 * constructor and the module call, so provider-based and direct-value callers share one path, with
 * null results rejected by checkNotNullFromProvides.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.content.TrackChangeListener;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;

@DaggerGenerated
public final class PlayerModule_ProvideTrackChangeListenerFactory implements Factory<TrackChangeListener> {
  public final PlayerModule module;

  public final Provider<UmaExoPlayerListener> listenerProvider;

  public final Provider<UmaPlayerVisitorInput> inputProvider;

  public PlayerModule_ProvideTrackChangeListenerFactory(PlayerModule module,
      Provider<UmaExoPlayerListener> listenerProvider,
      Provider<UmaPlayerVisitorInput> inputProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * The listener is resolved before the visitor input because Java evaluates arguments left to
   * right. If either provider does work when called, that is the order in which the work happens.
   */
  @Override
  public TrackChangeListener get() {
    return provideTrackChangeListener(module, listenerProvider.get(), inputProvider.get());
  }

  public static PlayerModule_ProvideTrackChangeListenerFactory create(PlayerModule module,
      Provider<UmaExoPlayerListener> listenerProvider,
      Provider<UmaPlayerVisitorInput> inputProvider) {
    return new PlayerModule_ProvideTrackChangeListenerFactory(module, listenerProvider, inputProvider);
  }

  public static TrackChangeListener provideTrackChangeListener(PlayerModule instance,
      UmaExoPlayerListener listener, UmaPlayerVisitorInput input) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackChangeListener(listener, input));
  }
}
