/*
 * Supplies a CaptionsHttpDataSourceFactory by asking userAgentProvider for a String and handing it
 * to PlayerModule.provideCaptionsHttpDataSourceFactory. No result is kept between calls, so every
 * get() resolves the user agent again and calls the module method again.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory;

@DaggerGenerated
public final class PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory implements Factory<CaptionsHttpDataSourceFactory> {
  public final PlayerModule module;

  public final Provider<String> userAgentProvider;

  public PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory(PlayerModule module,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public CaptionsHttpDataSourceFactory get() {
    return provideCaptionsHttpDataSourceFactory(module, userAgentProvider.get());
  }

  public static PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory create(
      PlayerModule module, Provider<String> userAgentProvider) {
    return new PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory(module, userAgentProvider);
  }

  public static CaptionsHttpDataSourceFactory provideCaptionsHttpDataSourceFactory(
      PlayerModule instance, String userAgent) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // captions factory never reaches whoever injects this type.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptionsHttpDataSourceFactory(userAgent));
  }
}
