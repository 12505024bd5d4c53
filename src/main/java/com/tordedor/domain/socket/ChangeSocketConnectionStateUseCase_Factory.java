/*
 * Builds ChangeSocketConnectionStateUseCase objects for Dagger from a Provider of
 * SchedulersProvider. The object graph keeps a factory made by create, and each get call passes
 * the stored provider to provideInstance. newChangeSocketConnectionStateUseCase is for callers
 * that already hold a SchedulersProvider.
 */
package com.tordedor.domain.socket;

import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeSocketConnectionStateUseCase_Factory implements Factory<ChangeSocketConnectionStateUseCase> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public ChangeSocketConnectionStateUseCase_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChangeSocketConnectionStateUseCase get() {
    return provideInstance(schedulersProvider);
  }

  public static ChangeSocketConnectionStateUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChangeSocketConnectionStateUseCase_Factory(schedulersProvider);
  }

  public static ChangeSocketConnectionStateUseCase newChangeSocketConnectionStateUseCase(
      SchedulersProvider schedulersProvider) {
    return new ChangeSocketConnectionStateUseCase(schedulersProvider);
  }

  public static ChangeSocketConnectionStateUseCase provideInstance(
      Provider<SchedulersProvider> schedulersProvider) {
    // The provider is resolved on each call rather than in the factory constructor, so a null
    // provider fails here with a NullPointerException. Each call constructs a separate use case.
    return new ChangeSocketConnectionStateUseCase(schedulersProvider.get());
  }
}
