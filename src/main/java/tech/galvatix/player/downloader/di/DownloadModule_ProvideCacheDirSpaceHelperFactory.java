/*
 * Supplies a CacheDirSpaceHelper from DownloadModule.provideCacheDirSpaceHelper. That method takes
 * no arguments, so this factory needs no providers and get() simply forwards to the static method.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper;

@DaggerGenerated
public final class DownloadModule_ProvideCacheDirSpaceHelperFactory implements Factory<CacheDirSpaceHelper> {
  public final DownloadModule module;

  public DownloadModule_ProvideCacheDirSpaceHelperFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public CacheDirSpaceHelper get() {
    return provideCacheDirSpaceHelper(module);
  }

  public static DownloadModule_ProvideCacheDirSpaceHelperFactory create(DownloadModule module) {
    return new DownloadModule_ProvideCacheDirSpaceHelperFactory(module);
  }

  public static CacheDirSpaceHelper provideCacheDirSpaceHelper(DownloadModule instance) {
    // Throws NullPointerException if the module returns null. DaggerDownloadComponent memoizes
    // this factory, so the module method runs once per component.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDirSpaceHelper());
  }
}
