/*
 * Supplies a DownloadRepositoryDbImpl by passing a DownloadDbHelper, resolved from its provider,
 * to OtherDownloadableModule.provideDownloadRepositoryDb. Both the cached repository factory and
 * the other-download interactor factory in this package consume the result type. The helper comes
 * from the type that OtherDownloadableModule_ProvideDownloadDbFactory yields.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.other.data.DownloadDbHelper;
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl;

@DaggerGenerated
public final class OtherDownloadableModule_ProvideDownloadRepositoryDbFactory implements Factory<DownloadRepositoryDbImpl> {
  public final OtherDownloadableModule module;

  public final Provider<DownloadDbHelper> downloadDbHelperProvider;

  public OtherDownloadableModule_ProvideDownloadRepositoryDbFactory(OtherDownloadableModule module,
      Provider<DownloadDbHelper> downloadDbHelperProvider) {
    this.module = module;
    this.downloadDbHelperProvider = downloadDbHelperProvider;
  }

  @Override
  public DownloadRepositoryDbImpl get() {
    // The helper provider is resolved on every call, so any work its binding does is repeated for
    // each request.
    return provideDownloadRepositoryDb(module, downloadDbHelperProvider.get());
  }

  public static OtherDownloadableModule_ProvideDownloadRepositoryDbFactory create(
      OtherDownloadableModule module, Provider<DownloadDbHelper> downloadDbHelperProvider) {
    return new OtherDownloadableModule_ProvideDownloadRepositoryDbFactory(module, downloadDbHelperProvider);
  }

  public static DownloadRepositoryDbImpl provideDownloadRepositoryDb(OtherDownloadableModule instance,
      DownloadDbHelper downloadDbHelper) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadRepositoryDb(downloadDbHelper));
  }
}
