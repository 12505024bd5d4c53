/*
 * Creates HealthStateBehaviorSubject instances, which need no dependencies, so one shared INSTANCE
 * is enough and create() returns it. get(), provideInstance and newHealthStateBehaviorSubject each
 * construct a new subject on every call, and nothing is cached here.
 */
package com.tordedor.domain.work;

import dagger.internal.Factory;

public final class HealthStateBehaviorSubject_Factory implements Factory<HealthStateBehaviorSubject> {
    public static final HealthStateBehaviorSubject_Factory INSTANCE = new HealthStateBehaviorSubject_Factory();

    @Override
    public HealthStateBehaviorSubject get() {
        return provideInstance();
    }

    public static HealthStateBehaviorSubject_Factory create() {
        return INSTANCE;
    }

    public static HealthStateBehaviorSubject newHealthStateBehaviorSubject() {
        return new HealthStateBehaviorSubject();
    }

    public static HealthStateBehaviorSubject provideInstance() {
        return new HealthStateBehaviorSubject();
    }
}
