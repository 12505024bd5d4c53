/*
 * Injects a CacheMediaSourceFetcher into an already constructed MediaSourceHelperImpl through its
 * setter, on Dagger's members-injection path. The fetcher is read from the provider at injection
 * time. Each injectMembers call therefore asks the provider again, and the provider's scoping
 * decides whether injected instances share one fetcher.
 */
package tech.galvatix.player.common.domain.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher;

@DaggerGenerated
public final class MediaSourceHelperImpl_MembersInjector implements MembersInjector<MediaSourceHelperImpl> {
  public final Provider<CacheMediaSourceFetcher> cacheMediaSourceFetcherProvider;

  public MediaSourceHelperImpl_MembersInjector(
      Provider<CacheMediaSourceFetcher> cacheMediaSourceFetcherProvider) {
    this.cacheMediaSourceFetcherProvider = cacheMediaSourceFetcherProvider;
  }

  public static MembersInjector<MediaSourceHelperImpl> create(
      Provider<CacheMediaSourceFetcher> cacheMediaSourceFetcherProvider) {
    return new MediaSourceHelperImpl_MembersInjector(cacheMediaSourceFetcherProvider);
  }

  @Override
  public void injectMembers(MediaSourceHelperImpl instance) {
    injectSetCacheMediaSourceFetcher(instance, cacheMediaSourceFetcherProvider.get());
  }

  public static void injectSetCacheMediaSourceFetcher(MediaSourceHelperImpl instance,
      CacheMediaSourceFetcher setCacheMediaSourceFetcher) {
    // Injection goes through the setter, so any logic in setCacheMediaSourceFetcher runs at
    // injection time.
    instance.setCacheMediaSourceFetcher(setCacheMediaSourceFetcher);
  }
}
