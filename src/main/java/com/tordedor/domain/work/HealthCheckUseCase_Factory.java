/*
 * Supplies HealthCheckUseCase instances wired to a health check service, a SchedulersProvider and
 * a HealthStateBehaviorSubject. get() delegates to provideInstance, which resolves each provider
 * once per call and hands the three values to the constructor in declaration order.
 * HealthStateBehaviorSubject_Factory builds a new subject on every call. So whether this use case
 * shares its health state subject with other consumers depends on how the subject provider is
 * bound. create stores providers lazily, and newHealthCheckUseCase takes values that are already
 * resolved.
 */
package com.tordedor.domain.work;

import com.tordedor.data.healthcheck.HealthCheckService;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCheckUseCase_Factory implements Factory<HealthCheckUseCase> {
    public final Provider<HealthCheckService> healthCheckServiceProvider;

    public final Provider<SchedulersProvider> schedulersProviderProvider;

    /**
     * Read again on every get(). If this provider calls HealthStateBehaviorSubject_Factory
     * directly, each use case gets its own separate subject.
     */
    public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

    public HealthCheckUseCase_Factory(Provider<HealthCheckService> healthCheckServiceProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider) {
        this.healthCheckServiceProvider = healthCheckServiceProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
        this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    }

    @Override
    public HealthCheckUseCase get() {
        return provideInstance(healthCheckServiceProvider, schedulersProviderProvider, healthStateBehaviorSubjectProvider);
    }

    public static HealthCheckUseCase_Factory create(Provider<HealthCheckService> healthCheckServiceProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider) {
        return new HealthCheckUseCase_Factory(healthCheckServiceProvider, schedulersProviderProvider, healthStateBehaviorSubjectProvider);
    }

    public static HealthCheckUseCase newHealthCheckUseCase(HealthCheckService healthCheckService, SchedulersProvider schedulersProvider, HealthStateBehaviorSubject healthStateBehaviorSubject) {
        return new HealthCheckUseCase(healthCheckService, schedulersProvider, healthStateBehaviorSubject);
    }

    public static HealthCheckUseCase provideInstance(Provider<HealthCheckService> healthCheckServiceProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider) {
        return new HealthCheckUseCase(healthCheckServiceProvider.get(), schedulersProviderProvider.get(), healthStateBehaviorSubjectProvider.get());
    }
}
