/*
 * Dagger Factory for FavoritesRemoteConfigRepository, which needs a CoroutineScope and an
 * ApplicationContract. Both Providers are kept from construction and resolved only in get(). get()
 * hands the values to newInstance(), the plain constructor call. create() is the static entry that
 * builds the factory.
 */
package tech.pm.ams.favorites.data.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import tech.pm.ams.common.contracts.ApplicationContract;

@DaggerGenerated
public final class FavoritesRemoteConfigRepository_Factory implements Factory<FavoritesRemoteConfigRepository> {
  /**
   * The scope handed to the repository as componentScope; the factory only forwards it.
   */
  public final Provider<CoroutineScope> componentScopeProvider;

  public final Provider<ApplicationContract> applicationContractProvider;

  public FavoritesRemoteConfigRepository_Factory(Provider<CoroutineScope> componentScopeProvider,
      Provider<ApplicationContract> applicationContractProvider) {
    this.componentScopeProvider = componentScopeProvider;
    this.applicationContractProvider = applicationContractProvider;
  }

  @Override
  public FavoritesRemoteConfigRepository get() {
    // Resolves the scope first and then the application contract, matching the constructor's
    // parameter order. Each call yields a new repository.
    return newInstance(componentScopeProvider.get(), applicationContractProvider.get());
  }

  public static FavoritesRemoteConfigRepository_Factory create(Provider<CoroutineScope> componentScopeProvider,
      Provider<ApplicationContract> applicationContractProvider) {
    return new FavoritesRemoteConfigRepository_Factory(componentScopeProvider, applicationContractProvider);
  }

  public static FavoritesRemoteConfigRepository newInstance(CoroutineScope componentScope, ApplicationContract applicationContract) {
    return new FavoritesRemoteConfigRepository(componentScope, applicationContract);
  }
}
