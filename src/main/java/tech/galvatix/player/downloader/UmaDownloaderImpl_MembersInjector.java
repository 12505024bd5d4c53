/*
 * Fills an existing UmaDownloaderImpl through three setters: a download path String, a
 * ConnectManager and a VideoDownloadTracker. injectMembers resolves one value from each provider
 * and hands it to the matching static inject method. Those static methods can also be called
 * directly with values taken from other providers.
 */
package tech.galvatix.player.downloader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import tech.galvatix.player.common.data.ConnectManager;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;

@DaggerGenerated
public final class UmaDownloaderImpl_MembersInjector implements MembersInjector<UmaDownloaderImpl> {
  public final Provider<String> downloadFilePathProvider;

  public final Provider<ConnectManager> connectManagerProvider;

  public final Provider<VideoDownloadTracker> videoDownloadTrackerProvider;

  public UmaDownloaderImpl_MembersInjector(Provider<String> downloadFilePathProvider,
      Provider<ConnectManager> connectManagerProvider,
      Provider<VideoDownloadTracker> videoDownloadTrackerProvider) {
    this.downloadFilePathProvider = downloadFilePathProvider;
    this.connectManagerProvider = connectManagerProvider;
    this.videoDownloadTrackerProvider = videoDownloadTrackerProvider;
  }

  public static MembersInjector<UmaDownloaderImpl> create(
      Provider<String> downloadFilePathProvider, Provider<ConnectManager> connectManagerProvider,
      Provider<VideoDownloadTracker> videoDownloadTrackerProvider) {
    return new UmaDownloaderImpl_MembersInjector(downloadFilePathProvider, connectManagerProvider, videoDownloadTrackerProvider);
  }

  @Override
  public void injectMembers(UmaDownloaderImpl instance) {
    // The order is fixed: path, then connect manager, then tracker. Each get() runs once per
    // injection, so a provider that is not memoized would give each downloader its own objects.
    injectSetDownloadFilePath(instance, downloadFilePathProvider.get());
    injectSetConnectManager(instance, connectManagerProvider.get());
    injectSetVideoDownloadTracker(instance, videoDownloadTrackerProvider.get());
  }

  /**
   * Passes the value to the setter unchanged, with no null check, so a null String from the
   * provider reaches the downloader as is.
   */
  public static void injectSetDownloadFilePath(UmaDownloaderImpl instance,
      String setDownloadFilePath) {
    instance.setDownloadFilePath(setDownloadFilePath);
  }

  public static void injectSetConnectManager(UmaDownloaderImpl instance,
      ConnectManager setConnectManager) {
    instance.setConnectManager(setConnectManager);
  }

  public static void injectSetVideoDownloadTracker(UmaDownloaderImpl instance,
      VideoDownloadTracker setVideoDownloadTracker) {
    instance.setVideoDownloadTracker(setVideoDownloadTracker);
  }
}
