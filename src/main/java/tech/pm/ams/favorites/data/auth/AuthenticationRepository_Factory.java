/*
 * Dagger Factory for AuthenticationRepository, whose one dependency is an AccountContract.
 * create() or the constructor stores the provider, and get() resolves it and passes it to
 * newInstance(), which calls the constructor.
 */
package tech.pm.ams.favorites.data.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;

@DaggerGenerated
public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  public final Provider<AccountContract> accountContractProvider;

  public AuthenticationRepository_Factory(Provider<AccountContract> accountContractProvider) {
    this.accountContractProvider = accountContractProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The provider is read on every call, not at construction, and each call returns a new
    // repository.
    return newInstance(accountContractProvider.get());
  }

  public static AuthenticationRepository_Factory create(Provider<AccountContract> accountContractProvider) {
    return new AuthenticationRepository_Factory(accountContractProvider);
  }

  public static AuthenticationRepository newInstance(AccountContract accountContract) {
    return new AuthenticationRepository(accountContract);
  }
}
