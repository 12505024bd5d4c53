/*
 * Supplies a NotificationCompat.Builder from DownloadModule.provideNotificationBuilder, given a
 * Context resolved from its provider. NotificationCompat.Builder is mutable and this class keeps
 * no instance. Whether consumers share one builder is therefore decided by the module method,
 * which get() calls afresh each time.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadModule_ProvideNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  public final DownloadModule module;

  public final Provider<Context> contextProvider;

  public DownloadModule_ProvideNotificationBuilderFactory(DownloadModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    return provideNotificationBuilder(module, contextProvider.get());
  }

  public static DownloadModule_ProvideNotificationBuilderFactory create(DownloadModule module,
      Provider<Context> contextProvider) {
    return new DownloadModule_ProvideNotificationBuilderFactory(module, contextProvider);
  }

  public static NotificationCompat.Builder provideNotificationBuilder(DownloadModule instance,
      Context context) {
    // A null builder from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationBuilder(context));
  }
}
