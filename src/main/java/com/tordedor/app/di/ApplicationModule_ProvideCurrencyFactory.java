/*
 * Chooses the Currency for the app on each get() call. It reads the stored account session through
 * PrefUtils and uses the session's currency, or builds one from the build's default currency id
 * when there is no session. Because the session is read at call time, the result follows the login
 * state at the moment of the call.
 */
package com.tordedor.app.di;

import android.content.Context;

import com.tordedor.data.buildconfig.BuildConfigRepository;
import com.tordedor.data.profile.authenticated.AccountSession;
import com.tordedor.utils.PrefUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.apm.core.common.data.model.Currency;

public final class ApplicationModule_ProvideCurrencyFactory implements Factory<Currency>
{
    public final Provider<Context> context;
    public final Provider<BuildConfigRepository> buildConfigRepository;

    public ApplicationModule_ProvideCurrencyFactory(Provider<Context> provider, Provider<BuildConfigRepository> provider2) {
        this.context = provider;
        this.buildConfigRepository = provider2;
    }

    public static ApplicationModule_ProvideCurrencyFactory create(Provider<Context> provider, Provider<BuildConfigRepository> provider2) {
        return new ApplicationModule_ProvideCurrencyFactory(provider, provider2);
    }

    /**
     * Resolves the context first, then the build config repository, before the currency is chosen.
     */
    public static Currency provideInstance(Provider<Context> provider, Provider<BuildConfigRepository> provider2) {
        return proxyProvideCurrency(provider.get(), provider2.get());
    }

    public static Currency proxyProvideCurrency(Context context, BuildConfigRepository buildConfigRepository) {
        // Read from preferences on every call; a session saved after an earlier get() is seen by
        // the next one.
        AccountSession accountSession = PrefUtils.getAccountSession(context);
        // Without a stored session, fall back to the build's default currency
        return Preconditions.checkNotNull(accountSession == null
                ? new Currency(buildConfigRepository.getDefaultCurrencyId(), "UAH") : accountSession.getCurrency(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Currency get() {
        return provideInstance(this.context, this.buildConfigRepository);
    }
}
