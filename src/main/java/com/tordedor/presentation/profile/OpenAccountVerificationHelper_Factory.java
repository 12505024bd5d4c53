/*
 * Creates OpenAccountVerificationHelper objects on demand for Dagger's Factory contract from five
 * providers: account manager, remote config repository, navigator factory, GetCupisStatusUseCase
 * and config repository. Each get() forwards the stored providers to provideInstance, which reads
 * one value from each and calls the helper's constructor, so a new helper is made on every call.
 * newOpenAccountVerificationHelper covers callers that already hold resolved dependencies.
 */
package com.tordedor.presentation.profile;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.authenticated.accountinfo.GetCupisStatusUseCase;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAccountVerificationHelper_Factory implements Factory<OpenAccountVerificationHelper> {
  /**
   * Unlike the cashier and mapper factories, these provider fields are public, so other code can
   * read the providers directly. Being final, they cannot be reassigned after construction.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<GetCupisStatusUseCase> getCupisStatusUseCaseProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Assigns the providers as given with no null check. A missing provider surfaces only as a
   * NullPointerException when get() resolves it.
   */
  public OpenAccountVerificationHelper_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.getCupisStatusUseCaseProvider = getCupisStatusUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public OpenAccountVerificationHelper get() {
    return provideInstance(accountManagerProvider, remoteConfigRepositoryProvider, globalNavigatorFactoryProvider, getCupisStatusUseCaseProvider, configRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor, with identical parameter order and no extra behaviour.
   */
  public static OpenAccountVerificationHelper_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new OpenAccountVerificationHelper_Factory(accountManagerProvider, remoteConfigRepositoryProvider, globalNavigatorFactoryProvider, getCupisStatusUseCaseProvider, configRepositoryProvider);
  }

  public static OpenAccountVerificationHelper newOpenAccountVerificationHelper(
      AccountManager accountManager, RemoteConfigRepository remoteConfigRepository,
      GlobalNavigatorFactory globalNavigatorFactory, GetCupisStatusUseCase getCupisStatusUseCase,
      ConfigRepository configRepository) {
    return new OpenAccountVerificationHelper(accountManager, remoteConfigRepository, globalNavigatorFactory, getCupisStatusUseCase, configRepository);
  }

  public static OpenAccountVerificationHelper provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<GetCupisStatusUseCase> getCupisStatusUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The five get() calls run in argument order, accountManager first and configRepository last.
    // Each call here re-queries every provider rather than reusing values from an earlier helper.
    return new OpenAccountVerificationHelper(accountManagerProvider.get(), remoteConfigRepositoryProvider.get(), globalNavigatorFactoryProvider.get(), getCupisStatusUseCaseProvider.get(), configRepositoryProvider.get());
  }
}
