/*
 * Supplies a VideoDownloadTracker by resolving eight dependencies and passing them to
 * DownloadModule.provideDownloadTracker; among them are a DownloadManager, an
 * HttpDataSource.Factory and a VideoDownloadMapper. The providers are stored at construction and
 * not touched until get(). On each call, get() resolves every provider and delegates to the static
 * provideDownloadTracker. That static method also serves callers that already hold the nine
 * instances and want the same null check without provider objects.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.ConnectManager;
import tech.galvatix.player.downloader.video.VideoDownloadMapper;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;

@DaggerGenerated
public final class DownloadModule_ProvideDownloadTrackerFactory implements Factory<VideoDownloadTracker> {
  public final DownloadModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<UmaInteractorInput> umaInteractorProvider;

  /**
   * Its type matches what DownloadModule_ProvideDownloadManagerFactory yields, and it is resolved
   * once per tracker request.
   */
  public final Provider<DownloadManager> downloadManagerProvider;

  public final Provider<ConnectManager> connectManagerProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Its type matches what DownloadModule_ProvideVideoDownloadMapperFactory yields, and that mapper
   * also takes a Gson. As a result, the tracker and its mapper may both draw on the Gson binding.
   */
  public final Provider<VideoDownloadMapper> downloadMapperProvider;

  /**
   * Each parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public DownloadModule_ProvideDownloadTrackerFactory(DownloadModule module,
      Provider<Context> contextProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<UmaInteractorInput> umaInteractorProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectManager> connectManagerProvider, Provider<Gson> gsonProvider,
      Provider<VideoDownloadMapper> downloadMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.umaInteractorProvider = umaInteractorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.connectManagerProvider = connectManagerProvider;
    this.gsonProvider = gsonProvider;
    this.downloadMapperProvider = downloadMapperProvider;
  }

  @Override
  public VideoDownloadTracker get() {
    // The eight get() calls run left to right in argument order before the module method is
    // invoked. An exception from any provider aborts the call, and the providers after it are not
    // resolved.
    return provideDownloadTracker(module, contextProvider.get(), cacheDataSourceFactoryProvider.get(), httpDataSourceFactoryProvider.get(), umaInteractorProvider.get(), downloadManagerProvider.get(), connectManagerProvider.get(), gsonProvider.get(), downloadMapperProvider.get());
  }

  public static DownloadModule_ProvideDownloadTrackerFactory create(DownloadModule module,
      Provider<Context> contextProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<UmaInteractorInput> umaInteractorProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectManager> connectManagerProvider, Provider<Gson> gsonProvider,
      Provider<VideoDownloadMapper> downloadMapperProvider) {
    return new DownloadModule_ProvideDownloadTrackerFactory(module, contextProvider, cacheDataSourceFactoryProvider, httpDataSourceFactoryProvider, umaInteractorProvider, downloadManagerProvider, connectManagerProvider, gsonProvider, downloadMapperProvider);
  }

  public static VideoDownloadTracker provideDownloadTracker(DownloadModule instance,
      Context context, CacheDataSource.Factory cacheDataSourceFactory,
      HttpDataSource.Factory httpDataSourceFactory, UmaInteractorInput umaInteractor,
      DownloadManager downloadManager, ConnectManager connectManager, Gson gson,
      VideoDownloadMapper downloadMapper) {
    // A null tracker from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadTracker(context, cacheDataSourceFactory, httpDataSourceFactory, umaInteractor, downloadManager, connectManager, gson, downloadMapper));
  }
}
