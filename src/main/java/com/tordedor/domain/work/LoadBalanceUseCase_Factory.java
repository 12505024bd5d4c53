/*
 * Supplies LoadBalanceUseCase instances built from an AccountManager and a UserService. get()
 * delegates to provideInstance, which resolves both providers on each call and passes them to the
 * constructor, account manager first. create only wraps the providers, and newLoadBalanceUseCase
 * constructs directly from instances that are already resolved.
 */
package com.tordedor.domain.work;

import com.tordedor.data.profile.authenticated.UserService;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBalanceUseCase_Factory implements Factory<LoadBalanceUseCase> {
    public final Provider<AccountManager> accountManagerProvider;

    public final Provider<UserService> userServiceProvider;

    /**
     * Keeps both providers unresolved, so neither the account manager nor the user service is
     * requested until a use case is built.
     */
    public LoadBalanceUseCase_Factory(Provider<AccountManager> accountManagerProvider, Provider<UserService> userServiceProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public LoadBalanceUseCase get() {
        return provideInstance(accountManagerProvider, userServiceProvider);
    }

    public static LoadBalanceUseCase_Factory create(Provider<AccountManager> accountManagerProvider, Provider<UserService> userServiceProvider) {
        return new LoadBalanceUseCase_Factory(accountManagerProvider, userServiceProvider);
    }

    public static LoadBalanceUseCase newLoadBalanceUseCase(AccountManager accountManager, UserService userService) {
        return new LoadBalanceUseCase(accountManager, userService);
    }

    public static LoadBalanceUseCase provideInstance(Provider<AccountManager> accountManagerProvider, Provider<UserService> userServiceProvider) {
        return new LoadBalanceUseCase(accountManagerProvider.get(), userServiceProvider.get());
    }
}
