/*
 * Supplies the download folder File from DownloadModule.provideDownloadFolder, which takes no
 * arguments. get() simply forwards to the static method.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

@DaggerGenerated
public final class DownloadModule_ProvideDownloadFolderFactory implements Factory<File> {
  public final DownloadModule module;

  public DownloadModule_ProvideDownloadFolderFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideDownloadFolder(module);
  }

  public static DownloadModule_ProvideDownloadFolderFactory create(DownloadModule module) {
    return new DownloadModule_ProvideDownloadFolderFactory(module);
  }

  public static File provideDownloadFolder(DownloadModule instance) {
    // Throws NullPointerException on a null folder. DaggerDownloadComponent hands this same File
    // to OtherDownloadService and the video download mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadFolder());
  }
}
