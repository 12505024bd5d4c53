/*
 * Supplies MediaSourceHelper by gathering a user agent, ContentParams, the UmaExoPlayerListener,
 * an UmaErrorHandlingPolicy and the DefaultBandwidthMeter and handing them to
 * PlayerModule.provideMediaSourceHelper. ContentParams has its own factory with six dependencies,
 * so resolving the helper can build that whole subtree first. PlayerModule_ProvideExoPlayerFactory
 * takes a MediaSourceHelper, so when the graph is wired through these factories, the helper is
 * ready before the player is built.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy;
import tech.galvatix.player.common.domain.content.ContentParams;
import tech.galvatix.player.common.domain.content.MediaSourceHelper;

@DaggerGenerated
public final class PlayerModule_ProvideMediaSourceHelperFactory implements Factory<MediaSourceHelper> {
  public final PlayerModule module;

  public final Provider<String> userAgentProvider;

  /**
   * ContentParams is resolved after the user agent and before the listener, following the argument
   * order in get().
   */
  public final Provider<ContentParams> contentParamsProvider;

  public final Provider<UmaExoPlayerListener> exoPlayerListenerProvider;

  public final Provider<UmaErrorHandlingPolicy> errorHandlingPolicyProvider;

  /**
   * The same DefaultBandwidthMeter type feeds the player and the DefaultDataSourceFactory, so the
   * helper shares one meter with them only when a single instance is bound.
   */
  public final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  public PlayerModule_ProvideMediaSourceHelperFactory(PlayerModule module,
      Provider<String> userAgentProvider, Provider<ContentParams> contentParamsProvider,
      Provider<UmaExoPlayerListener> exoPlayerListenerProvider,
      Provider<UmaErrorHandlingPolicy> errorHandlingPolicyProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.contentParamsProvider = contentParamsProvider;
    this.exoPlayerListenerProvider = exoPlayerListenerProvider;
    this.errorHandlingPolicyProvider = errorHandlingPolicyProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
  }

  @Override
  public MediaSourceHelper get() {
    // Each get() queries all five providers in parameter order and calls the module again, so a
    // new ContentParams may be requested each time unless it is scoped.
    return provideMediaSourceHelper(module, userAgentProvider.get(), contentParamsProvider.get(), exoPlayerListenerProvider.get(), errorHandlingPolicyProvider.get(), bandwidthMeterProvider.get());
  }

  public static PlayerModule_ProvideMediaSourceHelperFactory create(PlayerModule module,
      Provider<String> userAgentProvider, Provider<ContentParams> contentParamsProvider,
      Provider<UmaExoPlayerListener> exoPlayerListenerProvider,
      Provider<UmaErrorHandlingPolicy> errorHandlingPolicyProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    return new PlayerModule_ProvideMediaSourceHelperFactory(module, userAgentProvider, contentParamsProvider, exoPlayerListenerProvider, errorHandlingPolicyProvider, bandwidthMeterProvider);
  }

  public static MediaSourceHelper provideMediaSourceHelper(PlayerModule instance, String userAgent,
      ContentParams contentParams, UmaExoPlayerListener exoPlayerListener,
      UmaErrorHandlingPolicy errorHandlingPolicy, DefaultBandwidthMeter bandwidthMeter) {
    // A null helper from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSourceHelper(userAgent, contentParams, exoPlayerListener, errorHandlingPolicy, bandwidthMeter));
  }
}
