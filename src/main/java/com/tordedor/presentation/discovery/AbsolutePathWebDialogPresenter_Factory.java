/*
 * Creates AbsolutePathWebDialogPresenter instances around a connection-state subscription use
 * case. get forwards the stored provider to the static provideInstance, which resolves it and
 * calls the constructor. newAbsolutePathWebDialogPresenter does the same from an instance the
 * caller already holds.
 */
package com.tordedor.presentation.discovery;

import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbsolutePathWebDialogPresenter_Factory implements Factory<AbsolutePathWebDialogPresenter> {
  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public AbsolutePathWebDialogPresenter_Factory(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
  }

  @Override
  public AbsolutePathWebDialogPresenter get() {
    return provideInstance(subscribeOnConnectionStateUseCaseProvider);
  }

  public static AbsolutePathWebDialogPresenter provideInstance(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    // The use case is resolved once per presenter, so two presenters share one only if the
    // provider returns the same instance.
    return new AbsolutePathWebDialogPresenter(subscribeOnConnectionStateUseCaseProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no use case is obtained until get runs.
   */
  public static AbsolutePathWebDialogPresenter_Factory create(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    return new AbsolutePathWebDialogPresenter_Factory(subscribeOnConnectionStateUseCaseProvider);
  }

  public static AbsolutePathWebDialogPresenter newAbsolutePathWebDialogPresenter(
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase) {
    return new AbsolutePathWebDialogPresenter(subscribeOnConnectionStateUseCase);
  }
}
