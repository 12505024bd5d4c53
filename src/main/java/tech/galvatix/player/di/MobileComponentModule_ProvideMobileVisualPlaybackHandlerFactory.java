/*
 * Supplies MobileVisualPlaybackHandler straight from MobileComponentModule with no other
 * dependencies. get() is therefore just the module call plus a null check.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler;

@DaggerGenerated
public final class MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory implements Factory<MobileVisualPlaybackHandler> {
  public final MobileComponentModule module;

  public MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory(MobileComponentModule module) {
    this.module = module;
  }

  @Override
  public MobileVisualPlaybackHandler get() {
    return provideMobileVisualPlaybackHandler(module);
  }

  public static MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory create(MobileComponentModule module) {
    return new MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory(module);
  }

  public static MobileVisualPlaybackHandler provideMobileVisualPlaybackHandler(
      MobileComponentModule instance) {
    // Throws NullPointerException if provideMobileVisualPlaybackHandler returns null. Whether
    // repeated get() calls share one handler depends only on what the module returns each time.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileVisualPlaybackHandler());
  }
}
