/*
 * Fills the fragment's two injected fields from providers passed to create. Each injectMembers
 * call takes one value from each provider and assigns it straight to the fragment's
 * package-visible fields.
 */
package com.tordedor.ui.main.bets;

import com.tordedor.mvp.presenter.history.UncalculatedBetsPresenter;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UncalculatedBetsFragment_MembersInjector implements MembersInjector<UncalculatedBetsFragment> {
    private final Provider<UncalculatedBetsPresenter> presenterProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private UncalculatedBetsFragment_MembersInjector(
            Provider<UncalculatedBetsPresenter> presenterProvider,
            Provider<AccountManager> accountManagerProvider) {
        // These checks run only when the JVM has assertions enabled. Without them, a null provider
        // fails later, at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<UncalculatedBetsFragment> create(
            Provider<UncalculatedBetsPresenter> presenterProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new UncalculatedBetsFragment_MembersInjector(
                presenterProvider, accountManagerProvider
        );
    }

    @Override
    public void injectMembers(UncalculatedBetsFragment instance) {
        // A null target fails at once with a clear message, before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }
}
