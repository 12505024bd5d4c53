/*
 * Builds LoginUseCase objects from nine providers, covering the login repository, build
 * configuration, two other login use cases, account management, advertising data, shared
 * preferences, a Firebase token repository and a coroutine dispatcher. The providers are stored
 * once in public final fields. Each get() call reads every provider once and passes the nine
 * values to newInstance, in the same order as the fields; newInstance then calls the LoginUseCase
 * constructor. create() is a static form of the constructor, and newInstance can be called
 * directly when all nine objects already exist.
 */
package tech.pm.apm.core.auth.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.auth.login.data.LoginRepository;
import tech.pm.apm.core.common.ApmAccountManager;
import tech.pm.apm.core.common.ApmFirebaseTokenRepository;
import tech.pm.apm.core.common.data.SharedPreferencesRepository;
import tech.pm.apm.core.general.AdvertisingContract;
import tech.pm.apm.core.general.buildConfig.ApmBuildConfig;

@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<ApmBuildConfig> apmBuildConfigProvider;

  /**
   * GetPreviousLoginUseCase and ClearPasswordUseCase have their own factories in this package;
   * since a Dagger Factory is a Provider, those factories can fill this field and the next one.
   */
  public final Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider;

  public final Provider<ClearPasswordUseCase> clearPasswordUseCaseProvider;

  public final Provider<ApmAccountManager> apmAccountManagerProvider;

  public final Provider<AdvertisingContract> advertisingContractProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ApmFirebaseTokenRepository> apmFirebaseTokenRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Parameter order matches the fields and the newInstance arguments; each parameter has a
   * distinct type, so a reordered call does not compile.
   */
  public LoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApmBuildConfig> apmBuildConfigProvider,
      Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider,
      Provider<ClearPasswordUseCase> clearPasswordUseCaseProvider,
      Provider<ApmAccountManager> apmAccountManagerProvider,
      Provider<AdvertisingContract> advertisingContractProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ApmFirebaseTokenRepository> apmFirebaseTokenRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.apmBuildConfigProvider = apmBuildConfigProvider;
    this.getPreviousLoginUseCaseProvider = getPreviousLoginUseCaseProvider;
    this.clearPasswordUseCaseProvider = clearPasswordUseCaseProvider;
    this.apmAccountManagerProvider = apmAccountManagerProvider;
    this.advertisingContractProvider = advertisingContractProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.apmFirebaseTokenRepositoryProvider = apmFirebaseTokenRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LoginUseCase get() {
    // Arguments are evaluated left to right, so the providers run in field order. If any of them
    // throws, the ones before it have already run and no LoginUseCase is returned. Every
    // successful call builds a new LoginUseCase, while sharing of its parts depends on the
    // providers.
    return newInstance(loginRepositoryProvider.get(), apmBuildConfigProvider.get(), getPreviousLoginUseCaseProvider.get(), clearPasswordUseCaseProvider.get(), apmAccountManagerProvider.get(), advertisingContractProvider.get(), sharedPreferencesRepositoryProvider.get(), apmFirebaseTokenRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApmBuildConfig> apmBuildConfigProvider,
      Provider<GetPreviousLoginUseCase> getPreviousLoginUseCaseProvider,
      Provider<ClearPasswordUseCase> clearPasswordUseCaseProvider,
      Provider<ApmAccountManager> apmAccountManagerProvider,
      Provider<AdvertisingContract> advertisingContractProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ApmFirebaseTokenRepository> apmFirebaseTokenRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LoginUseCase_Factory(loginRepositoryProvider, apmBuildConfigProvider, getPreviousLoginUseCaseProvider, clearPasswordUseCaseProvider, apmAccountManagerProvider, advertisingContractProvider, sharedPreferencesRepositoryProvider, apmFirebaseTokenRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes ready objects instead of providers, so a LoginUseCase can be built without going through
   * get().
   */
  public static LoginUseCase newInstance(LoginRepository loginRepository,
      ApmBuildConfig apmBuildConfig, GetPreviousLoginUseCase getPreviousLoginUseCase,
      ClearPasswordUseCase clearPasswordUseCase, ApmAccountManager apmAccountManager,
      AdvertisingContract advertisingContract,
      SharedPreferencesRepository sharedPreferencesRepository,
      ApmFirebaseTokenRepository apmFirebaseTokenRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new LoginUseCase(loginRepository, apmBuildConfig, getPreviousLoginUseCase, clearPasswordUseCase, apmAccountManager, advertisingContract, sharedPreferencesRepository, apmFirebaseTokenRepository, coroutineDispatcher);
  }
}
