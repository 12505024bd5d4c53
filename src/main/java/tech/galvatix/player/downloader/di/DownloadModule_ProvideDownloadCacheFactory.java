/*
 * Supplies the SimpleCache used for downloads by handing an ExoDatabaseProvider to
 * DownloadModule.provideDownloadCache. get() resolves the database provider first and then calls
 * the static method.
 */
package tech.galvatix.player.downloader.di;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadModule_ProvideDownloadCacheFactory implements Factory<SimpleCache> {
  public final DownloadModule module;

  public final Provider<ExoDatabaseProvider> databaseProvider;

  public DownloadModule_ProvideDownloadCacheFactory(DownloadModule module,
      Provider<ExoDatabaseProvider> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SimpleCache get() {
    // In DaggerDownloadComponent, the database provider given here is the same memoized one the
    // DownloadManager receives, so the cache and the manager share one database.
    return provideDownloadCache(module, databaseProvider.get());
  }

  public static DownloadModule_ProvideDownloadCacheFactory create(DownloadModule module,
      Provider<ExoDatabaseProvider> databaseProvider) {
    return new DownloadModule_ProvideDownloadCacheFactory(module, databaseProvider);
  }

  public static SimpleCache provideDownloadCache(DownloadModule instance,
      ExoDatabaseProvider databaseProvider) {
    // A null cache from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadCache(databaseProvider));
  }
}
