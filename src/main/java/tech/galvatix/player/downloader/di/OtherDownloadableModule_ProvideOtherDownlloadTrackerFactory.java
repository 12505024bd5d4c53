/*
 * Supplies an OtherDownloadTracker by giving OtherDownloadableModule.provideOtherDownlloadTracker
 * a CachedDownloadRepositoryDb from its provider. It takes the cached repository type, one step
 * above DownloadRepositoryDbImpl. By contrast,
 * OtherDownloadableModule_ProvideOtherDownloadInteractorFactory takes DownloadRepositoryDbImpl
 * directly.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.other.OtherDownloadTracker;
import tech.galvatix.player.downloader.other.data.CachedDownloadRepositoryDb;

@DaggerGenerated
public final class OtherDownloadableModule_ProvideOtherDownlloadTrackerFactory implements Factory<OtherDownloadTracker> {
  public final OtherDownloadableModule module;

  public final Provider<CachedDownloadRepositoryDb> cachedRepositoryDbProvider;

  public OtherDownloadableModule_ProvideOtherDownlloadTrackerFactory(
      OtherDownloadableModule module,
      Provider<CachedDownloadRepositoryDb> cachedRepositoryDbProvider) {
    this.module = module;
    this.cachedRepositoryDbProvider = cachedRepositoryDbProvider;
  }

  @Override
  public OtherDownloadTracker get() {
    // The cached repository is resolved anew on each call and handed straight to the module, and
    // nothing is kept between calls.
    return provideOtherDownlloadTracker(module, cachedRepositoryDbProvider.get());
  }

  public static OtherDownloadableModule_ProvideOtherDownlloadTrackerFactory create(
      OtherDownloadableModule module,
      Provider<CachedDownloadRepositoryDb> cachedRepositoryDbProvider) {
    return new OtherDownloadableModule_ProvideOtherDownlloadTrackerFactory(module, cachedRepositoryDbProvider);
  }

  public static OtherDownloadTracker provideOtherDownlloadTracker(OtherDownloadableModule instance,
      CachedDownloadRepositoryDb cachedRepositoryDb) {
    // A null tracker from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherDownlloadTracker(cachedRepositoryDb));
  }
}
