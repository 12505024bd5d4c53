/*
 * Supplies an HttpDataSource.Factory built by DownloadModule.provideHttpDataSourceFactory from a
 * user agent String taken from its provider. get() resolves that String on every call, so each
 * result uses whatever the String binding yields at that moment.
 */
package tech.galvatix.player.downloader.di;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadModule_ProvideHttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  public final DownloadModule module;

  public final Provider<String> userAgentProvider;

  public DownloadModule_ProvideHttpDataSourceFactoryFactory(DownloadModule module,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideHttpDataSourceFactory(module, userAgentProvider.get());
  }

  public static DownloadModule_ProvideHttpDataSourceFactoryFactory create(DownloadModule module,
      Provider<String> userAgentProvider) {
    return new DownloadModule_ProvideHttpDataSourceFactoryFactory(module, userAgentProvider);
  }

  public static HttpDataSource.Factory provideHttpDataSourceFactory(DownloadModule instance,
      String userAgent) {
    // A null factory from the module is rejected here with a NullPointerException, so consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory(userAgent));
  }
}
