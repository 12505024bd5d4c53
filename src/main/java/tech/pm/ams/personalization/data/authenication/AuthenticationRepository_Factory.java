/*
 * Builds AuthenticationRepository instances from an AccountContract and a coroutine scope, both
 * supplied as Providers. create stores the providers, and get resolves them and passes the results
 * to newInstance, which calls the constructor.
 */
package tech.pm.ams.personalization.data.authenication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import tech.pm.ams.common.contracts.AccountContract;

@DaggerGenerated
public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  public final Provider<AccountContract> accountContractProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public AuthenticationRepository_Factory(Provider<AccountContract> accountContractProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.accountContractProvider = accountContractProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The account provider is resolved before the scope provider. This factory keeps no instance,
    // so every call yields a new repository.
    return newInstance(accountContractProvider.get(), scopeProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<AccountContract> accountContractProvider, Provider<CoroutineScope> scopeProvider) {
    return new AuthenticationRepository_Factory(accountContractProvider, scopeProvider);
  }

  public static AuthenticationRepository newInstance(AccountContract accountContract,
      CoroutineScope scope) {
    return new AuthenticationRepository(accountContract, scope);
  }
}
