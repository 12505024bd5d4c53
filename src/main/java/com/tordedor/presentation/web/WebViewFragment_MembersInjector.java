/*
 * Fills the injectable fields of a WebViewFragment once it exists. injectMembers sets the
 * navigator factory through the shared base-fragment setter, then writes the cookie provider, user
 * agent provider and connection-state use case through the static setters below, resolving each
 * provider just before its write. The four providers are fixed at construction and used for every
 * fragment injected.
 */
package com.tordedor.presentation.web;

import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
    public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

    /**
     * The doubled Provider in the name refers to a provider of a CookieForUrlProvider, not a
     * nested provider.
     */
    public final Provider<CookieForUrlProvider> cookieForUrlProviderProvider;

    public final Provider<UserAgentProvider> userAgentProvider;

    public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

    /**
     * Stored without null checks; a null provider surfaces as a NullPointerException in
     * injectMembers.
     */
    public WebViewFragment_MembersInjector(
            Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
            Provider<CookieForUrlProvider> cookieForUrlProviderProvider,
            Provider<UserAgentProvider> userAgentProvider,
            Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
        this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
        this.cookieForUrlProviderProvider = cookieForUrlProviderProvider;
        this.userAgentProvider = userAgentProvider;
        this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
    }

    public static MembersInjector<WebViewFragment> create(
            Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
            Provider<CookieForUrlProvider> cookieForUrlProviderProvider,
            Provider<UserAgentProvider> userAgentProvider,
            Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
        return new WebViewFragment_MembersInjector(globalNavigatorFactoryProvider,
                cookieForUrlProviderProvider, userAgentProvider,
                subscribeOnConnectionStateUseCaseProvider);
    }

    @Override
    public void injectMembers(WebViewFragment instance) {
        // The base-fragment field is set first; if its provider throws, none of the fragment's own
        // fields get set.
        NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance,
                globalNavigatorFactoryProvider.get());
        injectCookieForUrlProvider(instance, cookieForUrlProviderProvider.get());
        injectUserAgentProvider(instance, userAgentProvider.get());
        injectSubscribeOnConnectionStateUseCase(instance, subscribeOnConnectionStateUseCaseProvider.get());
    }

    /**
     * Each setter is a direct field write, so the fragment's fields must stay visible to this
     * package.
     */
    public static void injectCookieForUrlProvider(WebViewFragment instance,
            CookieForUrlProvider cookieForUrlProvider) {
        instance.cookieForUrlProvider = cookieForUrlProvider;
    }

    public static void injectUserAgentProvider(WebViewFragment instance,
            UserAgentProvider userAgentProvider) {
        instance.userAgentProvider = userAgentProvider;
    }

    /**
     * Public and static, so code holding a resolved use case can set the field without a full
     * injector.
     */
    public static void injectSubscribeOnConnectionStateUseCase(WebViewFragment instance,
            SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase) {
        instance.subscribeOnConnectionStateUseCase = subscribeOnConnectionStateUseCase;
    }
}
