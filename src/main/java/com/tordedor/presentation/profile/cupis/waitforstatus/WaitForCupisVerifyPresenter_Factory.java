/*
 * Builds WaitForCupisVerifyPresenter instances for Dagger from four javax.inject providers:
 * WaitingForCupisCorrectStatusUseCase, TimerSecondController, TimerValueMapper and
 * FormApiV2SignUpProcessPublisher. The constructor or the static create stores the providers.
 * get() hands them to provideInstance, which resolves each one and calls the presenter
 * constructor, so each get() returns a new presenter. newWaitForCupisVerifyPresenter skips the
 * providers and builds the presenter from resolved objects.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus;

import com.tordedor.domain.common.TimerValueMapper;
import com.tordedor.domain.cupis.WaitingForCupisCorrectStatusUseCase;
import com.tordedor.domain.sms.TimerSecondController;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitForCupisVerifyPresenter_Factory
        implements Factory<WaitForCupisVerifyPresenter> {
    /**
     * Held for the first constructor argument. This field order matches the presenter
     * constructor's parameter order, which both construction paths follow.
     */
    public final Provider<WaitingForCupisCorrectStatusUseCase>
            waitingForCupisCorrectStatusUseCaseProvider;
    public final Provider<TimerSecondController> timerSecondControllerProvider;
    public final Provider<TimerValueMapper> timerValueMapperProvider;
    public final Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider;

    /**
     * Providers are stored without being called or null-checked, so a failing binding shows up
     * only on get().
     */
    public WaitForCupisVerifyPresenter_Factory(
            Provider<WaitingForCupisCorrectStatusUseCase> waitingForCupisCorrectStatusUseCaseProvider,
            Provider<TimerSecondController> timerSecondControllerProvider,
            Provider<TimerValueMapper> timerValueMapperProvider,
            Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider) {
        this.waitingForCupisCorrectStatusUseCaseProvider =
                waitingForCupisCorrectStatusUseCaseProvider;
        this.timerSecondControllerProvider = timerSecondControllerProvider;
        this.timerValueMapperProvider = timerValueMapperProvider;
        this.formApiV2SignUpProcessPublisherProvider = formApiV2SignUpProcessPublisherProvider;
    }

    @Override
    public WaitForCupisVerifyPresenter get() {
        return provideInstance(
                waitingForCupisCorrectStatusUseCaseProvider,
                timerSecondControllerProvider,
                timerValueMapperProvider,
                formApiV2SignUpProcessPublisherProvider);
    }

    public static WaitForCupisVerifyPresenter provideInstance(
            Provider<WaitingForCupisCorrectStatusUseCase> waitingForCupisCorrectStatusUseCaseProvider,
            Provider<TimerSecondController> timerSecondControllerProvider,
            Provider<TimerValueMapper> timerValueMapperProvider,
            Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider) {

        // The four providers are queried left to right in argument order. An exception from one
        // stops the remaining lookups, and no presenter is created.
        return new WaitForCupisVerifyPresenter(
                waitingForCupisCorrectStatusUseCaseProvider.get(),
                timerSecondControllerProvider.get(),
                timerValueMapperProvider.get(),
                formApiV2SignUpProcessPublisherProvider.get());
    }

    /**
     * Same as calling the constructor; nothing is resolved here.
     */
    public static WaitForCupisVerifyPresenter_Factory create(
            Provider<WaitingForCupisCorrectStatusUseCase> waitingForCupisCorrectStatusUseCaseProvider,
            Provider<TimerSecondController> timerSecondControllerProvider,
            Provider<TimerValueMapper> timerValueMapperProvider,
            Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider) {
        return new WaitForCupisVerifyPresenter_Factory(waitingForCupisCorrectStatusUseCaseProvider,
                timerSecondControllerProvider,
                timerValueMapperProvider,
                formApiV2SignUpProcessPublisherProvider);
    }

    /**
     * Builds a presenter from objects the caller already holds, with no provider lookups. The
     * caller must pass them in the constructor's order.
     */
    public static WaitForCupisVerifyPresenter newWaitForCupisVerifyPresenter(
            WaitingForCupisCorrectStatusUseCase waitingForCupisCorrectStatusUseCase,
            TimerSecondController timerSecondController,
            TimerValueMapper timerValueMapper,
            FormApiV2SignUpProcessPublisher formApiV2SignUpProcessPublisher) {
        return new WaitForCupisVerifyPresenter(waitingForCupisCorrectStatusUseCase,
                timerSecondController,
                timerValueMapper,
                formApiV2SignUpProcessPublisher);
    }
}
