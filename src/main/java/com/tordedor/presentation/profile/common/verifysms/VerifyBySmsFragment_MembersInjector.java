/*
 * Fills the dependency fields of a VerifyBySmsFragment under Dagger's MembersInjector contract.
 * The constructor, or the static create, stores four javax.inject providers. Each injectMembers
 * call takes one object from every provider and writes it into the fragment in a fixed order. The
 * navigator factory goes through NewBaseFragment_MembersInjector's static helper. The other three
 * fields are set by this class's own static helpers, which assign the fields directly, so those
 * fragment fields cannot be private.
 */
package com.tordedor.presentation.profile.common.verifysms;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.profile.OpenAccountVerificationHelper;
import com.tordedor.utils.SpannableCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyBySmsFragment_MembersInjector
        implements MembersInjector<VerifyBySmsFragment> {

    /**
     * Each provider is stored once and read on every injectMembers call. The constructor does no
     * null check, so a null provider fails with a NullPointerException only when injection runs.
     */
    public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;
    public final Provider<VerifyBySmsPresenter> presenterProvider;
    public final Provider<SpannableCreator> spannableCreatorProvider;
    public final Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider;

    public VerifyBySmsFragment_MembersInjector(
            Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
            Provider<VerifyBySmsPresenter> presenterProvider,
            Provider<SpannableCreator> spannableCreatorProvider,
            Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {

        this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
        this.presenterProvider = presenterProvider;
        this.spannableCreatorProvider = spannableCreatorProvider;
        this.openAccountVerificationHelperProvider = openAccountVerificationHelperProvider;
    }

    public static MembersInjector<VerifyBySmsFragment> create(
            Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
            Provider<VerifyBySmsPresenter> presenterProvider,
            Provider<SpannableCreator> spannableCreatorProvider,
            Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {

        return new VerifyBySmsFragment_MembersInjector(globalNavigatorFactoryProvider,
                presenterProvider, spannableCreatorProvider, openAccountVerificationHelperProvider);
    }

    @Override
    public void injectMembers(VerifyBySmsFragment instance) {
        // If any get() throws, the assignments after it do not run and the fragment is left partly
        // injected. This order therefore decides which fields can already be set at that point.
        NewBaseFragment_MembersInjector
                .injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSpannableCreator(instance, spannableCreatorProvider.get());
        injectOpenAccountVerificationHelper(instance, openAccountVerificationHelperProvider.get());
    }

    /**
     * Takes a ready presenter, not a provider, so any instance can be passed in. It does no null
     * check and overwrites any earlier value of the field.
     */
    public static void injectPresenter(VerifyBySmsFragment instance,
            VerifyBySmsPresenter presenter) {

        instance.presenter = presenter;
    }

    public static void injectSpannableCreator(VerifyBySmsFragment instance,
            SpannableCreator spannableCreator) {

        instance.spannableCreator = spannableCreator;
    }

    public static void injectOpenAccountVerificationHelper(VerifyBySmsFragment instance,
            OpenAccountVerificationHelper openAccountVerificationHelper) {

        instance.openAccountVerificationHelper = openAccountVerificationHelper;
    }
}
