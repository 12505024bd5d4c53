/*
 * Produces the CacheDataSource.Factory by combining an HTTP data source factory with a
 * SimpleCache. get() resolves both from their providers and passes them, in that order, to
 * DownloadModule.provideCacheDataSourceFactory through the static method.
 */
package tech.galvatix.player.downloader.di;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  public final DownloadModule module;

  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<SimpleCache> downloadCacheProvider;

  public DownloadModule_ProvideCacheDataSourceFactoryFactory(DownloadModule module,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<SimpleCache> downloadCacheProvider) {
    this.module = module;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.downloadCacheProvider = downloadCacheProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // Both upstream providers are called on each get(). In DaggerDownloadComponent they are
    // memoized, and so is this factory, so the pair is resolved only once per component.
    return provideCacheDataSourceFactory(module, httpDataSourceFactoryProvider.get(), downloadCacheProvider.get());
  }

  public static DownloadModule_ProvideCacheDataSourceFactoryFactory create(DownloadModule module,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<SimpleCache> downloadCacheProvider) {
    return new DownloadModule_ProvideCacheDataSourceFactoryFactory(module, httpDataSourceFactoryProvider, downloadCacheProvider);
  }

  public static CacheDataSource.Factory provideCacheDataSourceFactory(DownloadModule instance,
      HttpDataSource.Factory httpDataSourceFactory, SimpleCache cache) {
    // A null factory from the module becomes an immediate NullPointerException rather than being
    // passed on to the download manager or tracker that consume it.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSourceFactory(httpDataSourceFactory, cache));
  }
}
