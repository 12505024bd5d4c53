/*
 * Supplies a VastErrorRepository built from an OkHttpClient. get resolves the client provider,
 * then the static helper calls the module and throws if it returns null.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.components.advert.data.repository.VastErrorRepository;

@DaggerGenerated
@SuppressWarnings("javadoc")
public final class AdvertisementModule_ProvideVastErrorRepositoryFactory implements Factory<VastErrorRepository> {
  public final AdvertisementModule module;

  public final Provider<OkHttpClient> clientProvider;

  public AdvertisementModule_ProvideVastErrorRepositoryFactory(AdvertisementModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public VastErrorRepository get() {
    // Each get re-resolves the client and calls the module method again; no caching is done here.
    return provideVastErrorRepository(module, clientProvider.get());
  }

  public static AdvertisementModule_ProvideVastErrorRepositoryFactory create(
      AdvertisementModule module, Provider<OkHttpClient> clientProvider) {
    return new AdvertisementModule_ProvideVastErrorRepositoryFactory(module, clientProvider);
  }

  public static VastErrorRepository provideVastErrorRepository(AdvertisementModule instance,
      OkHttpClient client) {
    // A null repository from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVastErrorRepository(client));
  }
}
