/*
 * Yields ExoPlayer's DefaultBandwidthMeter from PlayerModule.getDefaultDefaultBandwidthMeter,
 * which is given the Context from the provider.
 */
package tech.galvatix.player.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerModule_GetDefaultDefaultBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  public final PlayerModule module;

  public final Provider<Context> contextProvider;

  public PlayerModule_GetDefaultDefaultBandwidthMeterFactory(PlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBandwidthMeter get() {
    // There is no caching here: each get() calls the module again. Whether one meter is shared
    // depends on what the module returns each time.
    return getDefaultDefaultBandwidthMeter(module, contextProvider.get());
  }

  public static PlayerModule_GetDefaultDefaultBandwidthMeterFactory create(PlayerModule module,
      Provider<Context> contextProvider) {
    return new PlayerModule_GetDefaultDefaultBandwidthMeterFactory(module, contextProvider);
  }

  public static DefaultBandwidthMeter getDefaultDefaultBandwidthMeter(PlayerModule instance,
      Context context) {
    // A null meter from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getDefaultDefaultBandwidthMeter(context));
  }
}
