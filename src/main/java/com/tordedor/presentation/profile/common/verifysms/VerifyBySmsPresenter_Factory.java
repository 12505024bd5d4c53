/*
 * Builds VerifyBySmsPresenter instances for Dagger from eight javax.inject providers, under its
 * Factory contract. The providers are held in public final fields set once by the constructor or
 * by the static create. get() forwards them to provideInstance, which calls get() on each and
 * passes the results to the presenter constructor in the same positional order.
 * newVerifyBySmsPresenter does the same construction from objects that are already resolved,
 * bypassing the providers. provideInstance uses new on every call, so each get() returns a
 * distinct presenter. Whether its dependencies are shared depends on what the providers hand out.
 */
package com.tordedor.presentation.profile.common.verifysms;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.sms.OtpCodeParser;
import com.tordedor.domain.sms.facade.SmsControllerFacade;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyBySmsPresenter_Factory implements Factory<VerifyBySmsPresenter> {

    /**
     * Supplies the first constructor argument. The field order here mirrors the presenter
     * constructor's parameter order, which provideInstance and newVerifyBySmsPresenter both rely
     * on.
     */
    public final Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider;

    public final Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider;

    public final Provider<SmsControllerFacade> smsControllerFacadeProvider;

    public final Provider<OtpCodeParser> otpCodeParserProvider;

    public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public final Provider<ResourcesRepository> resourcesRepositoryProvider;

    public final Provider<AccountManager> accountManagerProvider;

    /**
     * Stores the providers without calling them or checking for null. Nothing is resolved until
     * get() runs, so a missing binding or a null provider shows up only then.
     */
    public VerifyBySmsPresenter_Factory(
            Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
            Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider,
            Provider<SmsControllerFacade> smsControllerFacadeProvider,
            Provider<OtpCodeParser> otpCodeParserProvider,
            Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<AccountManager> accountManagerProvider) {
        // Each assignment pairs with the parameter of the same name. The fields are final, so the
        // providers cannot be replaced after construction.
        this.formApiV1SignUpProcessPublisherProvider = formApiV1SignUpProcessPublisherProvider;
        this.formApiV2SignUpProcessPublisherProvider = formApiV2SignUpProcessPublisherProvider;
        this.smsControllerFacadeProvider = smsControllerFacadeProvider;
        this.otpCodeParserProvider = otpCodeParserProvider;
        this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.resourcesRepositoryProvider = resourcesRepositoryProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public VerifyBySmsPresenter get() {
        // Delegates to the static provideInstance, so instance creation lives in one place that
        // can be reached both from this object and without one.
        return provideInstance(
                formApiV1SignUpProcessPublisherProvider, formApiV2SignUpProcessPublisherProvider,
                smsControllerFacadeProvider, otpCodeParserProvider,
                profileAnalyticsEventsManagerProvider,
                remoteConfigRepositoryProvider, resourcesRepositoryProvider, accountManagerProvider);
    }

    public static VerifyBySmsPresenter provideInstance(
            Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
            Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider,
            Provider<SmsControllerFacade> smsControllerFacadeProvider,
            Provider<OtpCodeParser> otpCodeParserProvider,
            Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<AccountManager> accountManagerProvider) {
        // Java evaluates arguments left to right, so the V1 publisher provider is asked first and
        // the account manager provider last. If one of them throws, the remaining providers are
        // not called and no presenter is built.
        return new VerifyBySmsPresenter(formApiV1SignUpProcessPublisherProvider.get(),
                formApiV2SignUpProcessPublisherProvider.get(), smsControllerFacadeProvider.get(),
                otpCodeParserProvider.get(), profileAnalyticsEventsManagerProvider.get(),
                remoteConfigRepositoryProvider.get(), resourcesRepositoryProvider.get(),
                accountManagerProvider.get());
    }

    /**
     * Equivalent to the constructor: returns a factory that holds the given providers without
     * invoking them.
     */
    public static VerifyBySmsPresenter_Factory create(
            Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
            Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider,
            Provider<SmsControllerFacade> smsControllerFacadeProvider,
            Provider<OtpCodeParser> otpCodeParserProvider,
            Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new VerifyBySmsPresenter_Factory(formApiV1SignUpProcessPublisherProvider,
                formApiV2SignUpProcessPublisherProvider,
                smsControllerFacadeProvider, otpCodeParserProvider,
                profileAnalyticsEventsManagerProvider,
                remoteConfigRepositoryProvider, resourcesRepositoryProvider, accountManagerProvider);
    }

    /**
     * Takes resolved instances instead of providers, so it performs no lookups. The caller owns
     * the argument order, which must match the presenter constructor's.
     */
    public static VerifyBySmsPresenter newVerifyBySmsPresenter(
            FormApiV1SignUpProcessPublisher formApiV1SignUpProcessPublisher,
            FormApiV2SignUpProcessPublisher formApiV2SignUpProcessPublisher,
            SmsControllerFacade smsControllerFacade,
            OtpCodeParser otpCodeParser, ProfileAnalyticsEventsManager profileAnalyticsEventsManager,
            RemoteConfigRepository remoteConfigRepository,
            ResourcesRepository resourcesRepository,
            AccountManager accountManager) {
        return new VerifyBySmsPresenter(formApiV1SignUpProcessPublisher,
                formApiV2SignUpProcessPublisher,
                smsControllerFacade, otpCodeParser, profileAnalyticsEventsManager,
                remoteConfigRepository, resourcesRepository,
                accountManager);
    }
}
