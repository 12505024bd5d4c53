/*
 * Supplies an AdvertRepository for injection. Each call to get asks the OkHttpClient provider for
 * a client and passes it to the module's provideAdvertRepository through the static helper, which
 * rejects a null result. create and the constructor only store the module and provider; nothing is
 * resolved until get runs.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.components.advert.data.repository.AdvertRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisementModule_ProvideAdvertRepositoryFactory implements Factory<AdvertRepository> {
  public final AdvertisementModule module;

  public final Provider<OkHttpClient> clientProvider;

  public AdvertisementModule_ProvideAdvertRepositoryFactory(AdvertisementModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AdvertRepository get() {
    // No caching happens here, so every get call re-resolves the client and invokes the module
    // method again.
    return provideAdvertRepository(module, clientProvider.get());
  }

  public static AdvertisementModule_ProvideAdvertRepositoryFactory create(
      AdvertisementModule module, Provider<OkHttpClient> clientProvider) {
    return new AdvertisementModule_ProvideAdvertRepositoryFactory(module, clientProvider);
  }

  public static AdvertRepository provideAdvertRepository(AdvertisementModule instance,
      OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertRepository(client));
  }
}
