/*
 * Builds the DefaultDataSourceFactory binding by feeding a Context, the DefaultBandwidthMeter and
 * a DefaultHttpDataSource.Factory to PlayerModule.provideHttpDataSourceFactory.
 * PlayerModule_ProvideContentParamsFactory consumes this type through its
 * dataSourceFactoryProvider, and this class keeps nothing between get() calls.
 */
package tech.galvatix.player.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerModule_ProvideHttpDataSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  public final PlayerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  /**
   * This provider carries the DefaultHttpDataSource.Factory binding, so when that binding comes
   * from PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory, the user agent chosen there also
   * reaches this factory.
   */
  public final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public PlayerModule_ProvideHttpDataSourceFactoryFactory(PlayerModule module,
      Provider<Context> contextProvider, Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    // The Context, bandwidth meter and HTTP factory are resolved in that order on every call and
    // then passed unchanged to the module.
    return provideHttpDataSourceFactory(module, contextProvider.get(), bandwidthMeterProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static PlayerModule_ProvideHttpDataSourceFactoryFactory create(PlayerModule module,
      Provider<Context> contextProvider, Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new PlayerModule_ProvideHttpDataSourceFactoryFactory(module, contextProvider, bandwidthMeterProvider, httpDataSourceFactoryProvider);
  }

  public static DefaultDataSourceFactory provideHttpDataSourceFactory(PlayerModule instance,
      Context context, DefaultBandwidthMeter bandwidthMeter,
      DefaultHttpDataSource.Factory httpDataSourceFactory) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory(context, bandwidthMeter, httpDataSourceFactory));
  }
}
