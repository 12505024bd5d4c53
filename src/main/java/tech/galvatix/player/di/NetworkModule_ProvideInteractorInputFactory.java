/*
 * Builds UmaInteractorInput by combining a Context, a Gson instance, the DRM type array and a
 * RepositoryNetwork, then passing them to NetworkModule.provideInteractorInput. It sits near the
 * end of a chain visible across these factories. OkHttpClient feeds NetworkClient, which together
 * with Gson feeds RepositoryNetwork, which reaches this factory. Its result is in turn an input to
 * the UmaProvider factory.
 */
package tech.galvatix.player.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.uma.data.repository.RepositoryNetwork;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;

@DaggerGenerated
public final class NetworkModule_ProvideInteractorInputFactory implements Factory<UmaInteractorInput> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Supplies a String[], the same type NetworkModule_GetDrmTypesFactory produces.
   */
  public final Provider<String[]> drmTypesProvider;

  /**
   * Type produced by NetworkModule_ProvideRepositoryFactory.
   */
  public final Provider<RepositoryNetwork> repositoryNetworkProvider;

  public NetworkModule_ProvideInteractorInputFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<String[]> drmTypesProvider, Provider<RepositoryNetwork> repositoryNetworkProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.drmTypesProvider = drmTypesProvider;
    this.repositoryNetworkProvider = repositoryNetworkProvider;
  }

  @Override
  public UmaInteractorInput get() {
    // Every get() resolves all four providers in order. Calling it therefore walks the repository
    // chain unless those providers cache their results.
    return provideInteractorInput(module, contextProvider.get(), gsonProvider.get(), drmTypesProvider.get(), repositoryNetworkProvider.get());
  }

  public static NetworkModule_ProvideInteractorInputFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<String[]> drmTypesProvider, Provider<RepositoryNetwork> repositoryNetworkProvider) {
    return new NetworkModule_ProvideInteractorInputFactory(module, contextProvider, gsonProvider, drmTypesProvider, repositoryNetworkProvider);
  }

  public static UmaInteractorInput provideInteractorInput(NetworkModule instance,
      Context context, Gson gson, String[] drmTypes, RepositoryNetwork repositoryNetwork) {
    // Throws NullPointerException if the module returns null; the drmTypes array is passed on as
    // received.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorInput(context, gson, drmTypes, repositoryNetwork));
  }
}
