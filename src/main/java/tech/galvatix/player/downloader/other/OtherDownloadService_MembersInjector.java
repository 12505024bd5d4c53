/*
 * Holds providers for the download folder and the notification builder. On each injectMembers call
 * it takes one value from each provider and passes it to the service's setters, folder first.
 */
package tech.galvatix.player.downloader.other;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import androidx.core.app.NotificationCompat;
import java.io.File;

/**
 * Sets the download folder and the notification builder through OtherDownloadService's setters.
 */
@DaggerGenerated
public final class OtherDownloadService_MembersInjector implements MembersInjector<OtherDownloadService> {
  public final Provider<File> downloadDirectoryProvider;

  public final Provider<NotificationCompat.Builder> notificationBuilderProvider;

  public OtherDownloadService_MembersInjector(Provider<File> downloadDirectoryProvider, Provider<NotificationCompat.Builder> notificationBuilderProvider) {
    this.downloadDirectoryProvider = downloadDirectoryProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  public static MembersInjector<OtherDownloadService> create(Provider<File> downloadDirectoryProvider, Provider<NotificationCompat.Builder> notificationBuilderProvider) {
    return new OtherDownloadService_MembersInjector(downloadDirectoryProvider, notificationBuilderProvider);
  }

  /**
   * The providers are asked again on every call, so whether two services share a builder depends
   * on how the providers are scoped.
   */
  @Override
  public void injectMembers(OtherDownloadService instance) {
    injectSetDownloadDirectory(instance, downloadDirectoryProvider.get());
    injectSetNotificationBuilder(instance, notificationBuilderProvider.get());
  }

  /**
   * Sets a single member from a value the caller already holds, with no provider involved.
   */
  public static void injectSetDownloadDirectory(OtherDownloadService instance, File setDownloadDirectory) {
    instance.setDownloadDirectory(setDownloadDirectory);
  }

  public static void injectSetNotificationBuilder(OtherDownloadService instance, NotificationCompat.Builder setNotificationBuilder) {
    instance.setNotificationBuilder(setNotificationBuilder);
  }
}
