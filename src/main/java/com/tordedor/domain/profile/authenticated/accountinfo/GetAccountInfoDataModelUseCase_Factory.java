/*
 * Wires GetAccountInfoDataModelUseCase for Dagger from six dependencies: four use cases from this
 * package (account info, balance, Cupis status and re-verification status), plus a BrandRepository
 * and an AccountManager. The factory keeps the six Providers and resolves them only when get()
 * runs. get() delegates to provideInstance, which calls each Provider once and passes the results
 * positionally to the constructor. Each get() builds a fresh data-model use case. Each of the four
 * inner use cases comes from its own provider, so whether they are new or shared depends on those
 * providers.
 */
package com.tordedor.domain.profile.authenticated.accountinfo;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountInfoDataModelUseCase_Factory implements Factory<GetAccountInfoDataModelUseCase> {
  public final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  public final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  public final Provider<GetCupisStatusUseCase> getCupisStatusUseCaseProvider;

  public final Provider<GetReVerificationStatusUseCase> getReVerificationStatusUseCaseProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Stores providers only; no dependency is requested until get() is called.
   */
  public GetAccountInfoDataModelUseCase_Factory(
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCaseProvider,
      Provider<GetReVerificationStatusUseCase> getReVerificationStatusUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.getCupisStatusUseCaseProvider = getCupisStatusUseCaseProvider;
    this.getReVerificationStatusUseCaseProvider = getReVerificationStatusUseCaseProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GetAccountInfoDataModelUseCase get() {
    return provideInstance(getAccountInfoUseCaseProvider, getBalanceUseCaseProvider, getCupisStatusUseCaseProvider, getReVerificationStatusUseCaseProvider, brandRepositoryProvider, accountManagerProvider);
  }

  /**
   * Forwards the six providers unchanged to the constructor.
   */
  public static GetAccountInfoDataModelUseCase_Factory create(
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCaseProvider,
      Provider<GetReVerificationStatusUseCase> getReVerificationStatusUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new GetAccountInfoDataModelUseCase_Factory(getAccountInfoUseCaseProvider, getBalanceUseCaseProvider, getCupisStatusUseCaseProvider, getReVerificationStatusUseCaseProvider, brandRepositoryProvider, accountManagerProvider);
  }

  public static GetAccountInfoDataModelUseCase provideInstance(
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCaseProvider,
      Provider<GetReVerificationStatusUseCase> getReVerificationStatusUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Six lookups happen in parameter order, account info first and account manager last; a
    // failure in any provider stops construction and leaves the remaining providers unqueried.
    return new GetAccountInfoDataModelUseCase(getAccountInfoUseCaseProvider.get(), getBalanceUseCaseProvider.get(), getCupisStatusUseCaseProvider.get(), getReVerificationStatusUseCaseProvider.get(), brandRepositoryProvider.get(), accountManagerProvider.get());
  }

  /**
   * Makes the same constructor call as provideInstance, but with instances already in hand.
   * Because the six parameter types all differ, a misordered call fails to compile rather than
   * swapping dependencies.
   */
  public static GetAccountInfoDataModelUseCase newGetAccountInfoDataModelUseCase(
      GetAccountInfoUseCase getAccountInfoUseCase, GetBalanceUseCase getBalanceUseCase,
      GetCupisStatusUseCase getCupisStatusUseCase,
      GetReVerificationStatusUseCase getReVerificationStatusUseCase,
      BrandRepository brandRepository, AccountManager accountManager) {
    return new GetAccountInfoDataModelUseCase(getAccountInfoUseCase, getBalanceUseCase, getCupisStatusUseCase, getReVerificationStatusUseCase, brandRepository, accountManager);
  }
}
