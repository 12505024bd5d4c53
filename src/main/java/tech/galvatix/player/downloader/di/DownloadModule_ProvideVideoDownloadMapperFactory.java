/*
 * Supplies a VideoDownloadMapper from DownloadModule.provideVideoDownloadMapper, feeding it a
 * CacheDirSpaceHelper, a cache directory File and a Gson taken from three providers. get()
 * resolves all three providers on each call and passes the results through the static
 * provideVideoDownloadMapper. The mapper is the type that
 * DownloadModule_ProvideDownloadTrackerFactory takes as one of its inputs.
 */
package tech.galvatix.player.downloader.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper;
import tech.galvatix.player.downloader.video.VideoDownloadMapper;

@DaggerGenerated
public final class DownloadModule_ProvideVideoDownloadMapperFactory implements Factory<VideoDownloadMapper> {
  public final DownloadModule module;

  public final Provider<CacheDirSpaceHelper> cacheDirSpaceHelperProvider;

  /**
   * Resolved afresh on each get(), and the File it returns is passed to the module unchanged; this
   * class does not check the directory.
   */
  public final Provider<File> cacheDirProvider;

  public final Provider<Gson> gsonProvider;

  public DownloadModule_ProvideVideoDownloadMapperFactory(DownloadModule module,
      Provider<CacheDirSpaceHelper> cacheDirSpaceHelperProvider, Provider<File> cacheDirProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.cacheDirSpaceHelperProvider = cacheDirSpaceHelperProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoDownloadMapper get() {
    return provideVideoDownloadMapper(module, cacheDirSpaceHelperProvider.get(), cacheDirProvider.get(), gsonProvider.get());
  }

  public static DownloadModule_ProvideVideoDownloadMapperFactory create(DownloadModule module,
      Provider<CacheDirSpaceHelper> cacheDirSpaceHelperProvider, Provider<File> cacheDirProvider,
      Provider<Gson> gsonProvider) {
    return new DownloadModule_ProvideVideoDownloadMapperFactory(module, cacheDirSpaceHelperProvider, cacheDirProvider, gsonProvider);
  }

  public static VideoDownloadMapper provideVideoDownloadMapper(DownloadModule instance,
      CacheDirSpaceHelper cacheDirSpaceHelper, File cacheDir, Gson gson) {
    // A null mapper from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDownloadMapper(cacheDirSpaceHelper, cacheDir, gson));
  }
}
