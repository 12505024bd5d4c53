/*
 * Creates SentryExceptionManager objects for the Dagger graph from a ConfigRepository and an
 * AccountManager. get resolves both providers and calls the constructor every time, so it returns
 * a new object on each call unless the component caches the result. create wraps the providers,
 * and newSentryExceptionManager serves callers that already hold both values.
 */
package com.tordedor.app;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentryExceptionManager_Factory implements Factory<SentryExceptionManager> {
    public final Provider<AccountManager> accountManagerProvider;
    public final Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Takes the config provider first, matching the argument order of SentryExceptionManager's
     * constructor, while the fields are declared in the other order. The two Provider types
     * differ, so a swap cannot compile.
     */
    public SentryExceptionManager_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<AccountManager> accountManagerProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public SentryExceptionManager get() {
        return provideInstance(this.configRepositoryProvider, this.accountManagerProvider);
    }

    public static SentryExceptionManager_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<AccountManager> accountManagerProvider) {
        return new SentryExceptionManager_Factory(configRepositoryProvider, accountManagerProvider);
    }

    public static SentryExceptionManager newSentryExceptionManager(ConfigRepository configRepository, AccountManager accountManager) {
        return new SentryExceptionManager(configRepository, accountManager);
    }

    public static SentryExceptionManager provideInstance(Provider<ConfigRepository> configRepositoryProvider, Provider<AccountManager> accountManagerProvider) {
        return new SentryExceptionManager(configRepositoryProvider.get(), accountManagerProvider.get());
    }
}
