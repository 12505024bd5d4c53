/*
 * Produces the AccountManager by wrapping the module's application in a DefaultAccountManager.
 */
package com.tordedor.di.module;

import com.tordedor.app.DefaultAccountManager;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
    private final ApplicationModule module;

    private ApplicationModule_ProvideAccountManagerFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Every call builds a new DefaultAccountManager and nothing here caches it, so sharing one
     * instance needs a caching wrapper such as DoubleCheck. The null check can never fail on a
     * freshly built object.
     */
    @Override
    public AccountManager get() {
        return Preconditions.checkNotNull(
                new DefaultAccountManager(module.application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountManager> create(ApplicationModule module) {
        return new ApplicationModule_ProvideAccountManagerFactory(module);
    }
}
