/*
 * Builds CookieForUrlProvider instances from a preferences repository and a cookie-fetching use
 * case held as providers. get passes the stored providers to provideInstance, which resolves both
 * only when an instance is requested; newCookieForUrlProvider takes values already resolved.
 */
package com.tordedor.presentation.web;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.common.GetCookiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieForUrlProvider_Factory implements Factory<CookieForUrlProvider> {
    public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    public final Provider<GetCookiesUseCase> getCookiesUseCaseProvider;

    public CookieForUrlProvider_Factory(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
        // No null checks; a null provider surfaces as a NullPointerException when get is called.
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.getCookiesUseCaseProvider = getCookiesUseCaseProvider;
    }

    @Override
    public CookieForUrlProvider get() {
        return provideInstance(sharedPreferencesRepositoryProvider, getCookiesUseCaseProvider);
    }

    public static CookieForUrlProvider_Factory create(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
        return new CookieForUrlProvider_Factory(sharedPreferencesRepositoryProvider,
                getCookiesUseCaseProvider);
    }

    /**
     * Resolves the preferences repository first and the cookies use case second, matching the
     * constructor's parameter order, and constructs a new object on every call.
     */
    public static CookieForUrlProvider provideInstance(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
        return new CookieForUrlProvider(sharedPreferencesRepositoryProvider.get(),
                getCookiesUseCaseProvider.get());
    }

    /**
     * For callers with both dependencies in hand; no provider is involved.
     */
    public static CookieForUrlProvider newCookieForUrlProvider(
            SharedPreferencesRepository sharedPreferencesRepository,
            GetCookiesUseCase getCookiesUseCase) {
        return new CookieForUrlProvider(sharedPreferencesRepository, getCookiesUseCase);
    }
}
