/*
 * Sets the one dependency of an UmaProvider after construction. injectMembers takes a
 * VideoDownloadTracker from the held provider and passes it on through the static
 * injectSetDownloadTracker, which can also be called on its own.
 */
package tech.galvatix.player.uma;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.VideoDownloadTracker;

/**
 * Sets the download tracker of UmaProvider through its setter.
 */
@DaggerGenerated
public final class UmaProvider_MembersInjector implements MembersInjector<UmaProvider> {
  public final Provider<VideoDownloadTracker> downloadTrackerProvider;

  public UmaProvider_MembersInjector(Provider<VideoDownloadTracker> downloadTrackerProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
  }

  public static MembersInjector<UmaProvider> create(Provider<VideoDownloadTracker> downloadTrackerProvider) {
    return new UmaProvider_MembersInjector(downloadTrackerProvider);
  }

  @Override
  public void injectMembers(UmaProvider instance) {
    // get() is called once per injected instance, so whether two providers share one tracker
    // depends on the provider given.
    injectSetDownloadTracker(instance, downloadTrackerProvider.get());
  }

  public static void injectSetDownloadTracker(UmaProvider instance, VideoDownloadTracker setDownloadTracker) {
    instance.setDownloadTracker(setDownloadTracker);
  }
}
