/*
 * Supplies a CacheMediaSourceFetcher built from four dependencies: a Context, Gson, a
 * VideoDownloadTracker and a CacheDataSource.Factory. get() resolves each from its provider and
 * passes them in that order, with the module, to the static provideCacheMediaSourceFetcher. That
 * method calls DownloadModule.provideCacheMediaSourceFetcher and rejects a null result.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;

@DaggerGenerated
public final class DownloadModule_ProvideCacheMediaSourceFetcherFactory implements Factory<CacheMediaSourceFetcher> {
  public final DownloadModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Resolving the tracker may build its entire dependency set. In DaggerDownloadComponent, for
   * instance, the first tracker get() also creates the download manager and the network chain.
   */
  public final Provider<VideoDownloadTracker> videoDownloadTrackerProvider;

  public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public DownloadModule_ProvideCacheMediaSourceFetcherFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<VideoDownloadTracker> videoDownloadTrackerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.videoDownloadTrackerProvider = videoDownloadTrackerProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public CacheMediaSourceFetcher get() {
    // The argument order must match the static method's parameters: context, gson, tracker, cache
    // factory. The four providers are resolved left to right before the module method runs.
    return provideCacheMediaSourceFetcher(module, contextProvider.get(), gsonProvider.get(), videoDownloadTrackerProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static DownloadModule_ProvideCacheMediaSourceFetcherFactory create(DownloadModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<VideoDownloadTracker> videoDownloadTrackerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new DownloadModule_ProvideCacheMediaSourceFetcherFactory(module, contextProvider, gsonProvider, videoDownloadTrackerProvider, cacheDataSourceFactoryProvider);
  }

  public static CacheMediaSourceFetcher provideCacheMediaSourceFetcher(DownloadModule instance,
      Context context, Gson gson, VideoDownloadTracker videoDownloadTracker,
      CacheDataSource.Factory cacheDataSourceFactory) {
    // Throws NullPointerException if the module yields a null fetcher.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheMediaSourceFetcher(context, gson, videoDownloadTracker, cacheDataSourceFactory));
  }
}
