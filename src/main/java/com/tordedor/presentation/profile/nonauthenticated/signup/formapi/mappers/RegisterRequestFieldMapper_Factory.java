/*
 * Constructs RegisterRequestFieldMapper from three dependencies: a currency repository, a
 * build-config repository and the bonus use case. The constructor and create store the three
 * providers, and get passes them to provideInstance, which calls get on each one and builds a
 * fresh mapper per call. newRegisterRequestFieldMapper skips the providers and takes the three
 * values as given. Nothing is memoized here, so whether two mappers share a repository or a use
 * case depends only on how those providers are scoped.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.mappers;

import com.tordedor.data.buildconfig.BuildConfigRepository;
import com.tordedor.data.profile.CurrencyRepository;
import com.tordedor.domain.appsflyer.GetNnBonusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRequestFieldMapper_Factory implements Factory<RegisterRequestFieldMapper> {
  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<BuildConfigRepository> buildConfigRepositoryProvider;

  public final Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider;

  public RegisterRequestFieldMapper_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.buildConfigRepositoryProvider = buildConfigRepositoryProvider;
    this.getNnBonusUseCaseProvider = getNnBonusUseCaseProvider;
  }

  @Override
  public RegisterRequestFieldMapper get() {
    return provideInstance(currencyRepositoryProvider, buildConfigRepositoryProvider, getNnBonusUseCaseProvider);
  }

  public static RegisterRequestFieldMapper_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider) {
    return new RegisterRequestFieldMapper_Factory(currencyRepositoryProvider, buildConfigRepositoryProvider, getNnBonusUseCaseProvider);
  }

  public static RegisterRequestFieldMapper provideInstance(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider) {
    // The providers are resolved left to right in constructor order: currency, then build config,
    // then bonus use case. If one of them throws, the later ones are never asked and no mapper is
    // created.
    return new RegisterRequestFieldMapper(currencyRepositoryProvider.get(), buildConfigRepositoryProvider.get(), getNnBonusUseCaseProvider.get());
  }

  public static RegisterRequestFieldMapper newRegisterRequestFieldMapper(
      CurrencyRepository currencyRepository, BuildConfigRepository buildConfigRepository,
      GetNnBonusUseCase getNnBonusUseCase) {
    return new RegisterRequestFieldMapper(currencyRepository, buildConfigRepository, getNnBonusUseCase);
  }
}
