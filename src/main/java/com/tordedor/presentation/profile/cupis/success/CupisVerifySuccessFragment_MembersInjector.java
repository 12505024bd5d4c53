/*
 * Fills a CupisVerifySuccessFragment's navigator factory and presenter fields from two
 * javax.inject providers under Dagger's MembersInjector contract. injectMembers takes one object
 * from each provider, navigator factory first, and hands it to a static helper that assigns the
 * field directly.
 */
package com.tordedor.presentation.profile.cupis.success;

import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CupisVerifySuccessFragment_MembersInjector
        implements MembersInjector<CupisVerifySuccessFragment> {

    public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;
    public final Provider<CupisVerifySuccessPresenter> presenterProvider;

    public CupisVerifySuccessFragment_MembersInjector(
            Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
            Provider<CupisVerifySuccessPresenter> presenterProvider) {

        this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CupisVerifySuccessFragment> create(
            Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
            Provider<CupisVerifySuccessPresenter> presenterProvider) {

        return new CupisVerifySuccessFragment_MembersInjector(globalNavigatorFactoryProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(CupisVerifySuccessFragment instance) {
        // The navigator factory is assigned by this class's own helper, not by a base fragment
        // injector. If its provider throws, the presenter is not injected.
        injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectGlobalNavigatorFactory(CupisVerifySuccessFragment instance,
            GlobalNavigatorFactory globalNavigatorFactory) {

        instance.globalNavigatorFactory = globalNavigatorFactory;
    }

    /**
     * Writes the field directly, so the fragment's presenter field must be visible within this
     * package. Any previous value is overwritten.
     */
    public static void injectPresenter(CupisVerifySuccessFragment instance,
            CupisVerifySuccessPresenter presenter) {

        instance.presenter = presenter;
    }
}
