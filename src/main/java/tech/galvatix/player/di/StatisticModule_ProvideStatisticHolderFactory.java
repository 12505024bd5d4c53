/*
 * Builds the StatisticHolder from five inputs: a Context, a device id String, an OkHttpClient, and
 * the playback and template parameter holders. get() resolves the five providers in that order and
 * hands the values to StatisticModule.provideStatisticHolder, rejecting a null result with
 * checkNotNullFromProvides. The constructor and create only store providers, so nothing is
 * requested until get() is called, including the HTTP client. The static provideStatisticHolder
 * serves callers that already hold the values.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;
import tech.galvatix.player.components.statistic.StatisticHolder;
import tech.galvatix.player.components.templateparam.TemplateParamsHolder;

@DaggerGenerated
public final class StatisticModule_ProvideStatisticHolderFactory implements Factory<StatisticHolder> {
  public final StatisticModule module;

  public final Provider<Context> contextProvider;

  /**
   * A plain String provider. Nothing in this class tells a device id apart from any other String,
   * so the meaning of the value rests on which provider is passed in.
   */
  public final Provider<String> deviceIdProvider;

  /**
   * The OkHttpClient is passed straight to the module; this factory does not configure or reuse
   * it.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<PlaybackParamsHolder> playbackParamsHolderProvider;

  public final Provider<TemplateParamsHolder> templateParamsHolderProvider;

  public StatisticModule_ProvideStatisticHolderFactory(StatisticModule module,
      Provider<Context> contextProvider, Provider<String> deviceIdProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PlaybackParamsHolder> playbackParamsHolderProvider,
      Provider<TemplateParamsHolder> templateParamsHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.playbackParamsHolderProvider = playbackParamsHolderProvider;
    this.templateParamsHolderProvider = templateParamsHolderProvider;
  }

  /**
   * Every get() re-resolves all five providers and calls the module again, so unless the result is
   * cached outside this class, each call can yield a new holder.
   */
  @Override
  public StatisticHolder get() {
    return provideStatisticHolder(module, contextProvider.get(), deviceIdProvider.get(), okHttpClientProvider.get(), playbackParamsHolderProvider.get(), templateParamsHolderProvider.get());
  }

  public static StatisticModule_ProvideStatisticHolderFactory create(StatisticModule module,
      Provider<Context> contextProvider, Provider<String> deviceIdProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PlaybackParamsHolder> playbackParamsHolderProvider,
      Provider<TemplateParamsHolder> templateParamsHolderProvider) {
    return new StatisticModule_ProvideStatisticHolderFactory(module, contextProvider, deviceIdProvider, okHttpClientProvider, playbackParamsHolderProvider, templateParamsHolderProvider);
  }

  public static StatisticHolder provideStatisticHolder(StatisticModule instance, Context context,
      String deviceId, OkHttpClient okHttpClient, PlaybackParamsHolder playbackParamsHolder,
      TemplateParamsHolder templateParamsHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticHolder(context, deviceId, okHttpClient, playbackParamsHolder, templateParamsHolder));
  }
}
