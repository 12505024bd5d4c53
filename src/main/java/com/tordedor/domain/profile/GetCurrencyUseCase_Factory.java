/*
 * Assembles GetCurrencyUseCase for Dagger from three dependencies: an AccountManager, a
 * BuildConfigRepository and a CurrencyRepository, each held as a Provider. get() routes through
 * provideInstance, which resolves all three providers at call time and passes them to the
 * constructor in that fixed order. A new use case is built on every call.
 */
package com.tordedor.domain.profile;

import com.tordedor.data.buildconfig.BuildConfigRepository;
import com.tordedor.data.profile.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrencyUseCase_Factory implements Factory<GetCurrencyUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<BuildConfigRepository> buildConfigRepositoryProvider;

  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public GetCurrencyUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.buildConfigRepositoryProvider = buildConfigRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public GetCurrencyUseCase get() {
    return provideInstance(accountManagerProvider, buildConfigRepositoryProvider, currencyRepositoryProvider);
  }

  public static GetCurrencyUseCase_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new GetCurrencyUseCase_Factory(accountManagerProvider, buildConfigRepositoryProvider, currencyRepositoryProvider);
  }

  /**
   * Resolution order is account manager, then build config, then currency repository; if any
   * provider throws, no use case is built and the providers after it are not queried.
   */
  public static GetCurrencyUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new GetCurrencyUseCase(accountManagerProvider.get(), buildConfigRepositoryProvider.get(), currencyRepositoryProvider.get());
  }

  /**
   * Takes already-resolved instances. Because the three parameter types all differ, a misordered
   * call fails to compile rather than swapping dependencies.
   */
  public static GetCurrencyUseCase newGetCurrencyUseCase(AccountManager accountManager,
      BuildConfigRepository buildConfigRepository, CurrencyRepository currencyRepository) {
    return new GetCurrencyUseCase(accountManager, buildConfigRepository, currencyRepository);
  }
}
