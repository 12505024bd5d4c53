/*
 * Supplies AttachVerificationErrorSubscriptionUseCase to Dagger by pairing a
 * SubscribeOnVerificationErrorUseCase with a SchedulersProvider. get() runs through
 * provideInstance, which resolves both providers on each call. Repeated calls therefore return
 * separate use cases, whose dependencies are whatever the providers hand back at that moment.
 */
package com.tordedor.domain.profile.authenticated.verification;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.verification.error.SubscribeOnVerificationErrorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachVerificationErrorSubscriptionUseCase_Factory implements Factory<AttachVerificationErrorSubscriptionUseCase>  {

    /**
     * Both fields are assigned once in the constructor and never replaced, so a factory always
     * builds from the same pair of providers.
     */
    public final Provider<SubscribeOnVerificationErrorUseCase> subscribeOnVerificationErrorUseCase;
    public final Provider<SchedulersProvider> schedulersProvider;

    public AttachVerificationErrorSubscriptionUseCase_Factory(
            Provider<SubscribeOnVerificationErrorUseCase> subscribeOnVerificationErrorUseCase,
            Provider<SchedulersProvider> schedulersProvider) {
        this.subscribeOnVerificationErrorUseCase = subscribeOnVerificationErrorUseCase;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AttachVerificationErrorSubscriptionUseCase get() {
        return provideInstance(
                subscribeOnVerificationErrorUseCase,
                schedulersProvider);
    }

    public static AttachVerificationErrorSubscriptionUseCase provideInstance(
            Provider<SubscribeOnVerificationErrorUseCase> subscribeOnVerificationErrorUseCase,
            Provider<SchedulersProvider> schedulersProvider) {
        return new AttachVerificationErrorSubscriptionUseCase(
                subscribeOnVerificationErrorUseCase.get(),
                schedulersProvider.get());
    }

    /**
     * Only stores the providers and resolves nothing until get() runs, so the factory can be
     * created before its dependencies can be built.
     */
    public static AttachVerificationErrorSubscriptionUseCase_Factory create(
            Provider<SubscribeOnVerificationErrorUseCase> subscribeOnVerificationErrorUseCase,
            Provider<SchedulersProvider> schedulersProvider) {
        return new AttachVerificationErrorSubscriptionUseCase_Factory(
                subscribeOnVerificationErrorUseCase,
                schedulersProvider);
    }

    /**
     * Bypasses the providers entirely, for callers that already hold both dependencies.
     */
    public static AttachVerificationErrorSubscriptionUseCase newAttachVerificationErrorSubscriptionUseCase(
            SubscribeOnVerificationErrorUseCase subscribeOnVerificationErrorUseCase,
            SchedulersProvider schedulersProvider) {
        return new AttachVerificationErrorSubscriptionUseCase(
                subscribeOnVerificationErrorUseCase,
                schedulersProvider);
    }
}
