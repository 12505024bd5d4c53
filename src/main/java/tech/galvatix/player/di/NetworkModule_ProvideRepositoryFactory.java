/*
 * Builds the RepositoryNetwork from a NetworkClient and a Gson instance through
 * NetworkModule.provideRepository. The interactor input factory takes that repository type as its
 * input.
 */
package tech.galvatix.player.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.uma.data.repository.NetworkClient;
import tech.galvatix.player.uma.data.repository.RepositoryNetwork;

@DaggerGenerated
public final class NetworkModule_ProvideRepositoryFactory implements Factory<RepositoryNetwork> {
  public final NetworkModule module;

  /**
   * Type produced by NetworkModule_ProvideNetworkClientFactory, which itself needs an
   * OkHttpClient.
   */
  public final Provider<NetworkClient> networkClientProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRepositoryFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RepositoryNetwork get() {
    // Both providers are called on every get(); this factory caches neither the inputs nor the
    // repository.
    return provideRepository(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRepositoryFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, networkClientProvider, gsonProvider);
  }

  public static RepositoryNetwork provideRepository(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(networkClient, gson));
  }
}
