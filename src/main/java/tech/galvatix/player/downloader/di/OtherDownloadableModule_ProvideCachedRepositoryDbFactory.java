/*
 * Supplies a CachedDownloadRepositoryDb by handing a DownloadRepositoryDbImpl from its provider to
 * OtherDownloadableModule.provideCachedRepositoryDb. Its input is the type that
 * OtherDownloadableModule_ProvideDownloadRepositoryDbFactory yields. Its output is the type that
 * OtherDownloadableModule_ProvideOtherDownlloadTrackerFactory consumes, which places it in the
 * middle of that chain. get() resolves the input on every call and keeps nothing between calls.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.other.data.CachedDownloadRepositoryDb;
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl;

@DaggerGenerated
public final class OtherDownloadableModule_ProvideCachedRepositoryDbFactory implements Factory<CachedDownloadRepositoryDb> {
  public final OtherDownloadableModule module;

  public final Provider<DownloadRepositoryDbImpl> repositoryDbProvider;

  public OtherDownloadableModule_ProvideCachedRepositoryDbFactory(OtherDownloadableModule module,
      Provider<DownloadRepositoryDbImpl> repositoryDbProvider) {
    this.module = module;
    this.repositoryDbProvider = repositoryDbProvider;
  }

  @Override
  public CachedDownloadRepositoryDb get() {
    return provideCachedRepositoryDb(module, repositoryDbProvider.get());
  }

  public static OtherDownloadableModule_ProvideCachedRepositoryDbFactory create(
      OtherDownloadableModule module,
      Provider<DownloadRepositoryDbImpl> repositoryDbProvider) {
    return new OtherDownloadableModule_ProvideCachedRepositoryDbFactory(module, repositoryDbProvider);
  }

  public static CachedDownloadRepositoryDb provideCachedRepositoryDb(OtherDownloadableModule instance,
      DownloadRepositoryDbImpl repositoryDb) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCachedRepositoryDb(repositoryDb));
  }
}
