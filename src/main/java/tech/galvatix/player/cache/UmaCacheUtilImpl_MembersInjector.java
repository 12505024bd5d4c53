/*
 * Injects two dependencies into an already constructed UmaCacheUtilImpl by calling its setters, on
 * Dagger's members-injection path. Each provider is asked for a value at the moment of injection.
 * Whether injected instances share an object or get a new one therefore depends on how the
 * supplied providers are scoped. The static inject methods let a component set the same values
 * without building an injector, and DaggerCacheComponent uses them that way.
 */
package tech.galvatix.player.cache;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.UmaDownloadProvider;

@DaggerGenerated
public final class UmaCacheUtilImpl_MembersInjector implements MembersInjector<UmaCacheUtilImpl> {
  public final Provider<UmaDownloadProvider> umaDownloadProvider;

  public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public UmaCacheUtilImpl_MembersInjector(Provider<UmaDownloadProvider> umaDownloadProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.umaDownloadProvider = umaDownloadProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  public static MembersInjector<UmaCacheUtilImpl> create(
      Provider<UmaDownloadProvider> umaDownloadProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new UmaCacheUtilImpl_MembersInjector(umaDownloadProvider, cacheDataSourceFactoryProvider
            );
  }

  @Override
  public void injectMembers(UmaCacheUtilImpl instance) {
    // get() is called on each provider once per injectMembers call, so a provider that does not
    // cache gives every injected instance its own UmaDownloadProvider and CacheDataSource.Factory.
    injectSetUmaProvider(instance, umaDownloadProvider.get());
    injectSetCacheDataSourceFactory(instance, cacheDataSourceFactoryProvider.get());
  }

  public static void injectSetUmaProvider(UmaCacheUtilImpl instance,
      UmaDownloadProvider setUmaProvider) {
    // Injection goes through the setter rather than a direct field write, so any logic in
    // setUmaProvider runs during injection.
    instance.setUmaProvider(setUmaProvider);
  }

  public static void injectSetCacheDataSourceFactory(UmaCacheUtilImpl instance,
      CacheDataSource.Factory setCacheDataSourceFactory) {
    instance.setCacheDataSourceFactory(setCacheDataSourceFactory);
  }
}
