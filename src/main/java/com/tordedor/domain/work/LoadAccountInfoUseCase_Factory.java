/*
 * Supplies LoadAccountInfoUseCase instances from three providers: AccountManager,
 * SchedulersProvider and GetAccountInfoUseCase. get() forwards to provideInstance, which resolves
 * the providers in that order on each call and passes the results to the constructor in the same
 * order. create stores the providers without resolving them, so the nested GetAccountInfoUseCase
 * is only obtained when a LoadAccountInfoUseCase is actually built. newLoadAccountInfoUseCase
 * bypasses the providers for callers that already hold resolved values.
 */
package com.tordedor.domain.work;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAccountInfoUseCase_Factory implements Factory<LoadAccountInfoUseCase> {
    public final Provider<AccountManager> accountManagerProvider;

    public final Provider<SchedulersProvider> schedulersProviderProvider;

    /**
     * Each get() asks this provider again, so whether LoadAccountInfoUseCase instances share one
     * GetAccountInfoUseCase depends on how this provider is bound.
     */
    public final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

    public LoadAccountInfoUseCase_Factory(Provider<AccountManager> accountManagerProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
        this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    }

    @Override
    public LoadAccountInfoUseCase get() {
        return provideInstance(accountManagerProvider, schedulersProviderProvider, getAccountInfoUseCaseProvider);
    }

    public static LoadAccountInfoUseCase_Factory create(Provider<AccountManager> accountManagerProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider) {
        return new LoadAccountInfoUseCase_Factory(accountManagerProvider, schedulersProviderProvider, getAccountInfoUseCaseProvider);
    }

    public static LoadAccountInfoUseCase newLoadAccountInfoUseCase(AccountManager accountManager, SchedulersProvider schedulersProvider, GetAccountInfoUseCase getAccountInfoUseCase) {
        return new LoadAccountInfoUseCase(accountManager, schedulersProvider, getAccountInfoUseCase);
    }

    public static LoadAccountInfoUseCase provideInstance(Provider<AccountManager> accountManagerProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider) {
        return new LoadAccountInfoUseCase(accountManagerProvider.get(), schedulersProviderProvider.get(), getAccountInfoUseCaseProvider.get());
    }
}
