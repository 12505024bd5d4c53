/*
 * Builds ContentParams from six collaborators: the player callback handler, the track change
 * listener, the plain HTTP data source factory, the DefaultDataSourceFactory, the caption load
 * error listener and the captions HTTP data source factory. Each get() resolves all six providers
 * and passes the values to PlayerModule.provideContentParams. Nothing is cached here, so whether
 * instances are shared depends on how those providers are bound. The static provideContentParams
 * lets a caller that already holds the values skip the providers, and create does the same as the
 * constructor.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.repository.PlayerCallbackHandler;
import tech.galvatix.player.common.domain.content.ContentParams;
import tech.galvatix.player.common.domain.content.TrackChangeListener;
import tech.galvatix.player.components.captions.CaptionErrorLoadListener;
import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory;

@DaggerGenerated
public final class PlayerModule_ProvideContentParamsFactory implements Factory<ContentParams> {
  public final PlayerModule module;

  public final Provider<PlayerCallbackHandler> callbackHandlerProvider;

  public final Provider<TrackChangeListener> trackChangeListenerProvider;

  /**
   * ContentParams takes the HTTP factory from this provider and also the DefaultDataSourceFactory
   * below. PlayerModule_ProvideHttpDataSourceFactoryFactory builds that second type from a
   * DefaultHttpDataSource.Factory drawn from its own provider.
   */
  public final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  public final Provider<CaptionErrorLoadListener> captionErrorLoadListenerProvider;

  public final Provider<CaptionsHttpDataSourceFactory> captionsDataSourceFactoryProvider;

  public PlayerModule_ProvideContentParamsFactory(PlayerModule module,
      Provider<PlayerCallbackHandler> callbackHandlerProvider,
      Provider<TrackChangeListener> trackChangeListenerProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<CaptionErrorLoadListener> captionErrorLoadListenerProvider,
      Provider<CaptionsHttpDataSourceFactory> captionsDataSourceFactoryProvider) {
    this.module = module;
    this.callbackHandlerProvider = callbackHandlerProvider;
    this.trackChangeListenerProvider = trackChangeListenerProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.captionErrorLoadListenerProvider = captionErrorLoadListenerProvider;
    this.captionsDataSourceFactoryProvider = captionsDataSourceFactoryProvider;
  }

  @Override
  public ContentParams get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order. If
    // any provider throws, the later ones are not asked and the module method is not called.
    return provideContentParams(module, callbackHandlerProvider.get(), trackChangeListenerProvider.get(), httpDataSourceFactoryProvider.get(), dataSourceFactoryProvider.get(), captionErrorLoadListenerProvider.get(), captionsDataSourceFactoryProvider.get());
  }

  public static PlayerModule_ProvideContentParamsFactory create(PlayerModule module,
      Provider<PlayerCallbackHandler> callbackHandlerProvider,
      Provider<TrackChangeListener> trackChangeListenerProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<CaptionErrorLoadListener> captionErrorLoadListenerProvider,
      Provider<CaptionsHttpDataSourceFactory> captionsDataSourceFactoryProvider) {
    return new PlayerModule_ProvideContentParamsFactory(module, callbackHandlerProvider, trackChangeListenerProvider, httpDataSourceFactoryProvider, dataSourceFactoryProvider, captionErrorLoadListenerProvider, captionsDataSourceFactoryProvider);
  }

  public static ContentParams provideContentParams(PlayerModule instance,
      PlayerCallbackHandler callbackHandler, TrackChangeListener trackChangeListener,
      DefaultHttpDataSource.Factory httpDataSourceFactory,
      DefaultDataSourceFactory dataSourceFactory,
      CaptionErrorLoadListener captionErrorLoadListener,
      CaptionsHttpDataSourceFactory captionsDataSourceFactory) {
    // A null from the module is rejected with a NullPointerException rather than being injected as
    // ContentParams.
    return Preconditions.checkNotNullFromProvides(instance.provideContentParams(callbackHandler, trackChangeListener, httpDataSourceFactory, dataSourceFactory, captionErrorLoadListener, captionsDataSourceFactory));
  }
}
