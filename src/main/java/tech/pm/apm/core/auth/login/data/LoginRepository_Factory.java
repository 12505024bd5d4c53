/*
 * Builds LoginRepository objects from four providers: a login service, an error mapper, brand
 * configuration and a coroutine dispatcher. The providers are stored once when the factory is
 * built. Each get() call pulls one value from every provider and passes them to newInstance, which
 * calls the LoginRepository constructor. create() is a static form of the same constructor, and
 * newInstance can be called directly when the four objects are already in hand.
 */
package tech.pm.apm.core.auth.login.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.auth.login.data.error.LoginErrorMapper;
import tech.pm.apm.core.general.BrandConfigContract;

@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  public final Provider<LoginService> loginServiceProvider;

  public final Provider<LoginErrorMapper> loginErrorMapperProvider;

  public final Provider<BrandConfigContract> brandConfigContractProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LoginRepository_Factory(Provider<LoginService> loginServiceProvider,
      Provider<LoginErrorMapper> loginErrorMapperProvider,
      Provider<BrandConfigContract> brandConfigContractProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.loginErrorMapperProvider = loginErrorMapperProvider;
    this.brandConfigContractProvider = brandConfigContractProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LoginRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the ones before it have already run and no repository is built.
    return newInstance(loginServiceProvider.get(), loginErrorMapperProvider.get(), brandConfigContractProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LoginRepository_Factory create(Provider<LoginService> loginServiceProvider,
      Provider<LoginErrorMapper> loginErrorMapperProvider,
      Provider<BrandConfigContract> brandConfigContractProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LoginRepository_Factory(loginServiceProvider, loginErrorMapperProvider, brandConfigContractProvider, coroutineDispatcherProvider);
  }

  public static LoginRepository newInstance(LoginService loginService,
      LoginErrorMapper loginErrorMapper, BrandConfigContract brandConfigContract,
      CoroutineDispatcher coroutineDispatcher) {
    return new LoginRepository(loginService, loginErrorMapper, brandConfigContract, coroutineDispatcher);
  }
}
