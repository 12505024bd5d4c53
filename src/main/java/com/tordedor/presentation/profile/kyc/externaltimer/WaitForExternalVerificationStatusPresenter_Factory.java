/*
 * Creates WaitForExternalVerificationStatusPresenter objects from five providers:
 * CheckExternalVerificationStatusUseCase, RemoteConfigRepository, SchedulersProvider,
 * TimerSecondController and TimerValueMapper. Construction is deferred, because the constructor
 * and create only keep the providers. Each get call passes through provideInstance, which resolves
 * all five and builds a new presenter. newWaitForExternalVerificationStatusPresenter is the path
 * for callers that already hold resolved objects.
 */
package com.tordedor.presentation.profile.kyc.externaltimer;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.common.TimerValueMapper;
import com.tordedor.domain.profile.authenticated.kyc.CheckExternalVerificationStatusUseCase;
import com.tordedor.domain.sms.TimerSecondController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitForExternalVerificationStatusPresenter_Factory implements Factory<WaitForExternalVerificationStatusPresenter> {
  public final Provider<CheckExternalVerificationStatusUseCase> checkExternalVerificationStatusUseCaseProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Unlike the other fields this one lacks the Provider suffix, but it is still a Provider of
   * SchedulersProvider and is resolved with get like the rest.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<TimerSecondController> timerSecondControllerProvider;

  public final Provider<TimerValueMapper> timerValueMapperProvider;

  public WaitForExternalVerificationStatusPresenter_Factory(
      Provider<CheckExternalVerificationStatusUseCase> checkExternalVerificationStatusUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimerSecondController> timerSecondControllerProvider,
      Provider<TimerValueMapper> timerValueMapperProvider) {
    // Stored as given with no null checks; a missing provider only shows up as a
    // NullPointerException at the first get.
    this.checkExternalVerificationStatusUseCaseProvider = checkExternalVerificationStatusUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.timerSecondControllerProvider = timerSecondControllerProvider;
    this.timerValueMapperProvider = timerValueMapperProvider;
  }

  @Override
  public WaitForExternalVerificationStatusPresenter get() {
    // Every call returns a new presenter; whether the timer controller or other dependencies are
    // shared between presenters depends on how their providers behave.
    return provideInstance(checkExternalVerificationStatusUseCaseProvider, remoteConfigRepositoryProvider, schedulersProvider, timerSecondControllerProvider, timerValueMapperProvider);
  }

  public static WaitForExternalVerificationStatusPresenter_Factory create(
      Provider<CheckExternalVerificationStatusUseCase> checkExternalVerificationStatusUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimerSecondController> timerSecondControllerProvider,
      Provider<TimerValueMapper> timerValueMapperProvider) {
    return new WaitForExternalVerificationStatusPresenter_Factory(checkExternalVerificationStatusUseCaseProvider, remoteConfigRepositoryProvider, schedulersProvider, timerSecondControllerProvider, timerValueMapperProvider);
  }

  public static WaitForExternalVerificationStatusPresenter newWaitForExternalVerificationStatusPresenter(
      CheckExternalVerificationStatusUseCase checkExternalVerificationStatusUseCase,
      RemoteConfigRepository remoteConfigRepository, SchedulersProvider schedulersProvider,
      TimerSecondController timerSecondController, TimerValueMapper timerValueMapper) {
    // Takes concrete objects in the presenter constructor's order and resolves nothing, so the
    // caller is responsible for every dependency.
    return new WaitForExternalVerificationStatusPresenter(checkExternalVerificationStatusUseCase, remoteConfigRepository, schedulersProvider, timerSecondController, timerValueMapper);
  }

  public static WaitForExternalVerificationStatusPresenter provideInstance(
      Provider<CheckExternalVerificationStatusUseCase> checkExternalVerificationStatusUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimerSecondController> timerSecondControllerProvider,
      Provider<TimerValueMapper> timerValueMapperProvider) {
    // Providers are queried left to right, starting with the status-check use case and ending with
    // the timer value mapper. An exception in any get stops construction and leaves later
    // providers unqueried.
    return new WaitForExternalVerificationStatusPresenter(checkExternalVerificationStatusUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProvider.get(), timerSecondControllerProvider.get(), timerValueMapperProvider.get());
  }
}
