/*
 * Supplies the downloads path String from DownloadModule.provideDownloadsPath, which needs no
 * dependencies, so only the module is stored and get() delegates straight to the static method.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DownloadModule_ProvideDownloadsPathFactory implements Factory<String> {
  public final DownloadModule module;

  public DownloadModule_ProvideDownloadsPathFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDownloadsPath(module);
  }

  public static DownloadModule_ProvideDownloadsPathFactory create(DownloadModule module) {
    return new DownloadModule_ProvideDownloadsPathFactory(module);
  }

  public static String provideDownloadsPath(DownloadModule instance) {
    // A null path from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsPath());
  }
}
