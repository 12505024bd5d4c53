/*
 * Assembles GetGemsPromoUseCase from providers of a gems promo repository, remote config, an
 * AccountManager and a GemsPromoMapper. get() calls the static provideInstance, which resolves all
 * four providers and constructs a new use case. newGetGemsPromoUseCase accepts resolved
 * dependencies directly. The mapper slot can be filled by GemsPromoMapper_Factory, whose own
 * providers are then resolved whenever this factory's get() runs.
 */
package com.tordedor.domain.top.gems;

import com.tordedor.data.gems.GemsPromoRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGemsPromoUseCase_Factory implements Factory<GetGemsPromoUseCase> {
  public final Provider<GemsPromoRepository> gemsPromoRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<GemsPromoMapper> gemsPromoMapperProvider;

  /**
   * Stores the providers without validating them; a null provider is only detected as a
   * NullPointerException inside provideInstance.
   */
  public GetGemsPromoUseCase_Factory(Provider<GemsPromoRepository> gemsPromoRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GemsPromoMapper> gemsPromoMapperProvider) {
    this.gemsPromoRepositoryProvider = gemsPromoRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.gemsPromoMapperProvider = gemsPromoMapperProvider;
  }

  @Override
  public GetGemsPromoUseCase get() {
    return provideInstance(gemsPromoRepositoryProvider, remoteConfigRepositoryProvider, accountManagerProvider, gemsPromoMapperProvider);
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call.
   */
  public static GetGemsPromoUseCase_Factory create(
      Provider<GemsPromoRepository> gemsPromoRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GemsPromoMapper> gemsPromoMapperProvider) {
    return new GetGemsPromoUseCase_Factory(gemsPromoRepositoryProvider, remoteConfigRepositoryProvider, accountManagerProvider, gemsPromoMapperProvider);
  }

  public static GetGemsPromoUseCase newGetGemsPromoUseCase(GemsPromoRepository gemsPromoRepository,
      RemoteConfigRepository remoteConfigRepository, AccountManager accountManager,
      GemsPromoMapper gemsPromoMapper) {
    return new GetGemsPromoUseCase(gemsPromoRepository, remoteConfigRepository, accountManager, gemsPromoMapper);
  }

  public static GetGemsPromoUseCase provideInstance(
      Provider<GemsPromoRepository> gemsPromoRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GemsPromoMapper> gemsPromoMapperProvider) {
    // Evaluation goes left to right: repository, remote config, account manager, then mapper. If
    // the mapper provider is a GemsPromoMapper_Factory, its four lookups happen last, inside this
    // call.
    return new GetGemsPromoUseCase(gemsPromoRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), accountManagerProvider.get(), gemsPromoMapperProvider.get());
  }
}
