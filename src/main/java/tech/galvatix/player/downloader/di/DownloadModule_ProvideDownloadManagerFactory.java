/*
 * Supplies a DownloadManager by resolving a Context, an ExoDatabaseProvider and a
 * CacheDataSource.Factory from their providers and handing them to
 * DownloadModule.provideDownloadManager. The constructor and create only store the module and the
 * providers. The work happens in get(), which goes through the static provideDownloadManager, so
 * callers that already hold the instances can skip the providers. Nothing is cached here, so every
 * get() calls the module method again.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  public final DownloadModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ExoDatabaseProvider> databaseProvider;

  public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public DownloadModule_ProvideDownloadManagerFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<ExoDatabaseProvider> databaseProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // The three provider calls run left to right before the module is asked, so if one of them
    // throws, the module method never runs.
    return provideDownloadManager(module, contextProvider.get(), databaseProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static DownloadModule_ProvideDownloadManagerFactory create(DownloadModule module,
      Provider<Context> contextProvider, Provider<ExoDatabaseProvider> databaseProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new DownloadModule_ProvideDownloadManagerFactory(module, contextProvider, databaseProvider, cacheDataSourceFactoryProvider);
  }

  public static DownloadManager provideDownloadManager(DownloadModule instance, Context context,
      ExoDatabaseProvider databaseProvider, CacheDataSource.Factory cacheDataSourceFactory) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context, databaseProvider, cacheDataSourceFactory));
  }
}
