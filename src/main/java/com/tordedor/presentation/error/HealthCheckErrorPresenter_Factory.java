/*
 * Builds HealthCheckErrorPresenter objects for Dagger from two providers: one for the health check
 * use case and one for the health state subject. The constructor and create() only store the
 * providers. get() hands them to provideInstance, which reads each provider once and passes the
 * two values, in that order, to the presenter constructor. newHealthCheckErrorPresenter skips
 * providers for callers that already hold both values.
 */
package com.tordedor.presentation.error;

import com.tordedor.domain.work.HealthCheckUseCase;
import com.tordedor.domain.work.HealthStateBehaviorSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCheckErrorPresenter_Factory implements Factory<HealthCheckErrorPresenter> {
  public final Provider<HealthCheckUseCase> healthCheckUseCaseProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateSubjectProvider;

  public HealthCheckErrorPresenter_Factory(
      Provider<HealthCheckUseCase> healthCheckUseCaseProvider,
      Provider<HealthStateBehaviorSubject> healthStateSubjectProvider) {
    this.healthCheckUseCaseProvider = healthCheckUseCaseProvider;
    this.healthStateSubjectProvider = healthStateSubjectProvider;
  }

  @Override
  public HealthCheckErrorPresenter get() {
    // Nothing is cached here, so every get() call constructs a separate presenter.
    return provideInstance(healthCheckUseCaseProvider, healthStateSubjectProvider);
  }

  public static HealthCheckErrorPresenter_Factory create(
      Provider<HealthCheckUseCase> healthCheckUseCaseProvider,
      Provider<HealthStateBehaviorSubject> healthStateSubjectProvider) {
    return new HealthCheckErrorPresenter_Factory(
        healthCheckUseCaseProvider, healthStateSubjectProvider);
  }

  public static HealthCheckErrorPresenter newHealthCheckErrorPresenter(
      HealthCheckUseCase healthCheckUseCase, HealthStateBehaviorSubject healthStateSubject) {
    // The arguments are passed straight through in the constructor's order, with no null checks.
    return new HealthCheckErrorPresenter(healthCheckUseCase, healthStateSubject);
  }

  public static HealthCheckErrorPresenter provideInstance(
      Provider<HealthCheckUseCase> healthCheckUseCaseProvider,
      Provider<HealthStateBehaviorSubject> healthStateSubjectProvider) {
    return new HealthCheckErrorPresenter(
        healthCheckUseCaseProvider.get(), healthStateSubjectProvider.get());
  }
}
