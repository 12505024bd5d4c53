/*
 * Sets the field-injected accountManager on a BetsHistoryDataStoreFactory. injectMembers rejects a
 * null target and reads the provider on each call. The static injectAccountManager does the same
 * assignment from a caller-supplied provider without the null check.
 */
package com.renbelor.data.repository.datasource.bets;

import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetsHistoryDataStoreFactory_MembersInjector implements MembersInjector<BetsHistoryDataStoreFactory> {
    private final Provider<AccountManager> accountManagerProvider;

    public BetsHistoryDataStoreFactory_MembersInjector(Provider<AccountManager> accountManagerProvider) {
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public final void injectMembers(BetsHistoryDataStoreFactory instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, which lets this class in the same package assign it
        // directly.
        instance.accountManager = accountManagerProvider.get();
    }

    public static MembersInjector<BetsHistoryDataStoreFactory> create(Provider<AccountManager> accountManagerProvider) {
        return new BetsHistoryDataStoreFactory_MembersInjector(accountManagerProvider);
    }

    public static void injectAccountManager(BetsHistoryDataStoreFactory instance, Provider<AccountManager> accountManagerProvider) {
        instance.accountManager = accountManagerProvider.get();
    }
}
