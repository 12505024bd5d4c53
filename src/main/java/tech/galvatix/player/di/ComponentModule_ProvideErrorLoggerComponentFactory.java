/*
 * Supplies an ErrorLoggerComponent from a PlaybackParamsHolder and an ErrorLoggerRepository. get
 * resolves both providers in that order on every call and passes them to the module through the
 * static helper. The helper throws NullPointerException if the module returns null. The
 * constructor and create only keep references.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent;
import tech.galvatix.player.components.errorlogger.ErrorLoggerRepository;
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComponentModule_ProvideErrorLoggerComponentFactory implements Factory<ErrorLoggerComponent> {
  public final ComponentModule module;

  // Resolved first in get; if its provider throws, the repository provider is not called.
  public final Provider<PlaybackParamsHolder> playbackParamsHolderProvider;

  public final Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider;

  public ComponentModule_ProvideErrorLoggerComponentFactory(ComponentModule module,
      Provider<PlaybackParamsHolder> playbackParamsHolderProvider,
      Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    this.module = module;
    this.playbackParamsHolderProvider = playbackParamsHolderProvider;
    this.errorLoggerRepositoryProvider = errorLoggerRepositoryProvider;
  }

  @Override
  public ErrorLoggerComponent get() {
    // Whether repeated calls share instances depends entirely on the providers and the module
    // method; this factory adds no caching.
    return provideErrorLoggerComponent(module, playbackParamsHolderProvider.get(), errorLoggerRepositoryProvider.get());
  }

  public static ComponentModule_ProvideErrorLoggerComponentFactory create(
      ComponentModule module, Provider<PlaybackParamsHolder> playbackParamsHolderProvider,
      Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    return new ComponentModule_ProvideErrorLoggerComponentFactory(module, playbackParamsHolderProvider, errorLoggerRepositoryProvider);
  }

  public static ErrorLoggerComponent provideErrorLoggerComponent(ComponentModule instance,
      PlaybackParamsHolder playbackParamsHolder, ErrorLoggerRepository errorLoggerRepository) {
    // A null component from the module is rejected here rather than handed on to the code that
    // requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLoggerComponent(playbackParamsHolder, errorLoggerRepository));
  }
}
