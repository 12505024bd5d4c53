/*
 * Gives a WaitForCupisVerifyFragment its presenter under Dagger's MembersInjector contract.
 * injectMembers asks the single stored provider for a presenter and assigns it straight to the
 * fragment's field. No navigator factory or other member is set here.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitForCupisVerifyFragment_MembersInjector
        implements MembersInjector<WaitForCupisVerifyFragment> {

    public final Provider<WaitForCupisVerifyPresenter> presenterProvider;

    public WaitForCupisVerifyFragment_MembersInjector(
            Provider<WaitForCupisVerifyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WaitForCupisVerifyFragment> create(
            Provider<WaitForCupisVerifyPresenter> presenterProvider) {
        return new WaitForCupisVerifyFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WaitForCupisVerifyFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Overwrites any presenter already in the field and performs no null check.
     */
    public static void injectPresenter(WaitForCupisVerifyFragment instance,
            WaitForCupisVerifyPresenter presenter) {

        instance.presenter = presenter;
    }
}
