/*
 * Supplies a PlaybackParamsHolder with no dependencies: get calls the module's
 * providePlaybackParamsHolder through a static helper that rejects a null result.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComponentModule_ProvidePlaybackParamsHolderFactory implements Factory<PlaybackParamsHolder> {
  public final ComponentModule module;

  public ComponentModule_ProvidePlaybackParamsHolderFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public PlaybackParamsHolder get() {
    // Each call asks the module again, so whether instances are shared depends on the module
    // method and on any wrapping outside this class.
    return providePlaybackParamsHolder(module);
  }

  public static ComponentModule_ProvidePlaybackParamsHolderFactory create(ComponentModule module) {
    return new ComponentModule_ProvidePlaybackParamsHolderFactory(module);
  }

  public static PlaybackParamsHolder providePlaybackParamsHolder(ComponentModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackParamsHolder());
  }
}
