/*
 * Turns a MobileVisualPlaybackHandler, the type the no-argument handler factory yields, into a
 * VisualPlaybackHandler by passing it through MobileComponentModule.provideVisualPlaybackHandler.
 * Anything asking for VisualPlaybackHandler through this factory gets a value built from the
 * mobile handler.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler;
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler;

@DaggerGenerated
public final class MobileComponentModule_ProvideVisualPlaybackHandlerFactory implements Factory<VisualPlaybackHandler> {
  public final MobileComponentModule module;

  public final Provider<MobileVisualPlaybackHandler> handlerProvider;

  public MobileComponentModule_ProvideVisualPlaybackHandlerFactory(MobileComponentModule module,
      Provider<MobileVisualPlaybackHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public VisualPlaybackHandler get() {
    // The handler provider is resolved on every get(), so this factory adds no caching of its own.
    return provideVisualPlaybackHandler(module, handlerProvider.get());
  }

  public static MobileComponentModule_ProvideVisualPlaybackHandlerFactory create(MobileComponentModule module,
      Provider<MobileVisualPlaybackHandler> handlerProvider) {
    return new MobileComponentModule_ProvideVisualPlaybackHandlerFactory(module, handlerProvider);
  }

  public static VisualPlaybackHandler provideVisualPlaybackHandler(MobileComponentModule instance,
      MobileVisualPlaybackHandler handler) {
    // A null result from the module is rejected with NullPointerException before it can reach a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideVisualPlaybackHandler(handler));
  }
}
