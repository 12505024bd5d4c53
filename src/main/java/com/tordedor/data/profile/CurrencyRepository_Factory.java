/*
 * Assembles CurrencyRepository from four dependencies: an AccountManager, a BuildConfigRepository,
 * a RemoteConfigRepository and a CurrencyMapper. The providers are captured by the constructor or
 * by create, and get() passes them to provideInstance, which resolves each and calls the
 * repository constructor. newCurrencyRepository does the same with instances already in hand, and
 * no state beyond the four providers is kept.
 */
package com.tordedor.data.profile;

import com.tordedor.data.buildconfig.BuildConfigRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyRepository_Factory implements Factory<CurrencyRepository> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BuildConfigRepository> buildConfigRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<CurrencyMapper> currencyMapperProvider;

  public CurrencyRepository_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CurrencyMapper> currencyMapperProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.buildConfigRepositoryProvider = buildConfigRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.currencyMapperProvider = currencyMapperProvider;
  }

  /**
   * Every call yields a new CurrencyRepository, with each provider resolved again.
   */
  @Override
  public CurrencyRepository get() {
    return provideInstance(accountManagerProvider, buildConfigRepositoryProvider, remoteConfigRepositoryProvider, currencyMapperProvider);
  }

  /**
   * Returns a new factory on each call, unlike CurrencyMapper_Factory.create, which reuses one
   * instance.
   */
  public static CurrencyRepository_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CurrencyMapper> currencyMapperProvider) {
    return new CurrencyRepository_Factory(accountManagerProvider, buildConfigRepositoryProvider, remoteConfigRepositoryProvider, currencyMapperProvider);
  }

  public static CurrencyRepository provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CurrencyMapper> currencyMapperProvider) {
    // Providers are resolved left to right in constructor parameter order: account manager, build
    // config, remote config, then mapper.
    return new CurrencyRepository(accountManagerProvider.get(), buildConfigRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), currencyMapperProvider.get());
  }

  /**
   * Bypasses providers for callers that already hold all four dependencies, such as code building
   * the repository by hand.
   */
  public static CurrencyRepository newCurrencyRepository(AccountManager accountManager,
      BuildConfigRepository buildConfigRepository, RemoteConfigRepository remoteConfigRepository,
      CurrencyMapper currencyMapper) {
    return new CurrencyRepository(accountManager, buildConfigRepository, remoteConfigRepository, currencyMapper);
  }
}
