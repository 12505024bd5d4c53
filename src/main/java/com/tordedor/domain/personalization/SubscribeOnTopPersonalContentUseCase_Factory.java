/*
 * Creates SubscribeOnTopPersonalContentUseCase objects for Dagger, passing each one a
 * SchedulersProvider taken from an injected Provider. The factory keeps only the Provider. The
 * SchedulersProvider is resolved on every get() call, and each call returns a new use case.
 */
package com.tordedor.domain.personalization;

import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnTopPersonalContentUseCase_Factory implements Factory<SubscribeOnTopPersonalContentUseCase> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public SubscribeOnTopPersonalContentUseCase_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscribeOnTopPersonalContentUseCase get() {
    return provideInstance(schedulersProvider);
  }

  public static SubscribeOnTopPersonalContentUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnTopPersonalContentUseCase_Factory(schedulersProvider);
  }

  public static SubscribeOnTopPersonalContentUseCase provideInstance(
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnTopPersonalContentUseCase(schedulersProvider.get());
  }

  /**
   * Bypasses the Provider entirely, for callers that already hold a SchedulersProvider instance.
   */
  public static SubscribeOnTopPersonalContentUseCase newSubscribeOnTopPersonalContentUseCase(
      SchedulersProvider schedulersProvider) {
    return new SubscribeOnTopPersonalContentUseCase(schedulersProvider);
  }
}
