/*
 * Holds one provider per injected member of the video download service. On each injectMembers call
 * it gets one value from each provider and passes it to the matching setter: Gson first, then the
 * manager, the tracker and the mapper. Until that call runs, reading any of the service's four
 * lateinit fields throws.
 */
package tech.galvatix.player.downloader.video.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.gson.Gson;
import tech.galvatix.player.downloader.video.VideoDownloadMapper;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;

/**
 * Sets VideoDownloadService's dependencies through its setters, in this order.
 */
@DaggerGenerated
public final class VideoDownloadService_MembersInjector implements MembersInjector<VideoDownloadService> {
  /**
   * The Gson value also feeds the notification helper, which the service creates lazily after
   * injection.
   */
  public final Provider<Gson> gsonProvider;

  /**
   * The manager set from this provider is the one the service returns from getDownloadManager and
   * adds its finish listener to.
   */
  public final Provider<DownloadManager> selfDownloadManagerProvider;

  public final Provider<VideoDownloadTracker> downloadTrackerProvider;

  public final Provider<VideoDownloadMapper> videoDownloadMapperProvider;

  public VideoDownloadService_MembersInjector(Provider<Gson> gsonProvider, Provider<DownloadManager> selfDownloadManagerProvider, Provider<VideoDownloadTracker> downloadTrackerProvider, Provider<VideoDownloadMapper> videoDownloadMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.selfDownloadManagerProvider = selfDownloadManagerProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.videoDownloadMapperProvider = videoDownloadMapperProvider;
  }

  public static MembersInjector<VideoDownloadService> create(Provider<Gson> gsonProvider, Provider<DownloadManager> selfDownloadManagerProvider, Provider<VideoDownloadTracker> downloadTrackerProvider, Provider<VideoDownloadMapper> videoDownloadMapperProvider) {
    return new VideoDownloadService_MembersInjector(gsonProvider, selfDownloadManagerProvider, downloadTrackerProvider, videoDownloadMapperProvider);
  }

  @Override
  public void injectMembers(VideoDownloadService instance) {
    // The providers are asked on every call, so a provider without a scope gives each service new
    // objects.
    injectSetGson(instance, gsonProvider.get());
    injectSetSelfDownloadManager(instance, selfDownloadManagerProvider.get());
    injectSetDownloadTracker(instance, downloadTrackerProvider.get());
    injectSetVideoDownloadMapper(instance, videoDownloadMapperProvider.get());
  }

  /**
   * The static setters let a caller set one member from a value already in hand, without a
   * provider.
   */
  public static void injectSetGson(VideoDownloadService instance, Gson setGson) {
    instance.setGson(setGson);
  }

  public static void injectSetSelfDownloadManager(VideoDownloadService instance, DownloadManager setSelfDownloadManager) {
    instance.setSelfDownloadManager(setSelfDownloadManager);
  }

  public static void injectSetDownloadTracker(VideoDownloadService instance, VideoDownloadTracker setDownloadTracker) {
    instance.setDownloadTracker(setDownloadTracker);
  }

  public static void injectSetVideoDownloadMapper(VideoDownloadService instance, VideoDownloadMapper setVideoDownloadMapper) {
    instance.setVideoDownloadMapper(setVideoDownloadMapper);
  }
}
