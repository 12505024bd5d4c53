/*
 * Creates WebViewPresenter objects from a cookies use case: get resolves the stored provider
 * through provideInstance on each call, and newWebViewPresenter takes a value already resolved.
 */
package com.tordedor.presentation.web;

import com.tordedor.domain.common.GetCookiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
    public final Provider<GetCookiesUseCase> getCookiesUseCaseProvider;

    public WebViewPresenter_Factory(Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
        this.getCookiesUseCaseProvider = getCookiesUseCaseProvider;
    }

    @Override
    public WebViewPresenter get() {
        return provideInstance(getCookiesUseCaseProvider);
    }

    /**
     * Returns a new factory on each call.
     */
    public static WebViewPresenter_Factory create(
            Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
        return new WebViewPresenter_Factory(getCookiesUseCaseProvider);
    }

    /**
     * Asks the provider once and constructs a new presenter per call; a null provider fails here
     * with a NullPointerException.
     */
    public static WebViewPresenter provideInstance(
            Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
        return new WebViewPresenter(getCookiesUseCaseProvider.get());
    }

    public static WebViewPresenter newWebViewPresenter(GetCookiesUseCase getCookiesUseCase) {
        return new WebViewPresenter(getCookiesUseCase);
    }
}
