/*
 * Supplies an OtherDownloadInteractor by passing a DownloadRepositoryDbImpl from its provider to
 * OtherDownloadableModule.provideOtherDownloadInteractor. Unlike the tracker factory, it depends
 * on DownloadRepositoryDbImpl itself rather than on CachedDownloadRepositoryDb, so the interactor
 * works against the plain repository type.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl;
import tech.galvatix.player.downloader.other.domain.OtherDownloadInteractor;

@DaggerGenerated
public final class OtherDownloadableModule_ProvideOtherDownloadInteractorFactory implements Factory<OtherDownloadInteractor> {
  public final OtherDownloadableModule module;

  /**
   * This is the same provider type that OtherDownloadableModule_ProvideCachedRepositoryDbFactory
   * uses, so both factories draw on the DownloadRepositoryDbImpl type.
   */
  public final Provider<DownloadRepositoryDbImpl> repositoryDbProvider;

  public OtherDownloadableModule_ProvideOtherDownloadInteractorFactory(
      OtherDownloadableModule module,
      Provider<DownloadRepositoryDbImpl> repositoryDbProvider) {
    this.module = module;
    this.repositoryDbProvider = repositoryDbProvider;
  }

  @Override
  public OtherDownloadInteractor get() {
    return provideOtherDownloadInteractor(module, repositoryDbProvider.get());
  }

  public static OtherDownloadableModule_ProvideOtherDownloadInteractorFactory create(
      OtherDownloadableModule module,
      Provider<DownloadRepositoryDbImpl> repositoryDbProvider) {
    return new OtherDownloadableModule_ProvideOtherDownloadInteractorFactory(module, repositoryDbProvider);
  }

  public static OtherDownloadInteractor provideOtherDownloadInteractor(
      OtherDownloadableModule instance, DownloadRepositoryDbImpl repositoryDb) {
    // A null interactor from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherDownloadInteractor(repositoryDb));
  }
}
