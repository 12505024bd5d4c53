/*
 * Supplies a DownloadDbHelper from OtherDownloadableModule.provideDownloadDb, which takes no
 * arguments. The helper type is the only input of
 * OtherDownloadableModule_ProvideDownloadRepositoryDbFactory, so this factory sits at the start of
 * the repository chain.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.downloader.other.data.DownloadDbHelper;

@DaggerGenerated
public final class OtherDownloadableModule_ProvideDownloadDbFactory implements Factory<DownloadDbHelper> {
  public final OtherDownloadableModule module;

  public OtherDownloadableModule_ProvideDownloadDbFactory(OtherDownloadableModule module) {
    this.module = module;
  }

  @Override
  public DownloadDbHelper get() {
    return provideDownloadDb(module);
  }

  public static OtherDownloadableModule_ProvideDownloadDbFactory create(
      OtherDownloadableModule module) {
    return new OtherDownloadableModule_ProvideDownloadDbFactory(module);
  }

  public static DownloadDbHelper provideDownloadDb(OtherDownloadableModule instance) {
    // A null helper from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDb());
  }
}
