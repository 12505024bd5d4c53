/*
 * Builds BlockYourselfUseCase instances for Dagger from two Provider fields. get() delegates to
 * the static provideInstance, which resolves the self-exclusion service and the schedulers
 * provider and passes them to the constructor. create only wraps the providers, and
 * newBlockYourselfUseCase takes instances that are already resolved.
 */
package com.tordedor.domain.profile.authenticated.selfexclusion;

import com.tordedor.data.profile.authenticated.selfexclusion.SelfExclusionService;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockYourselfUseCase_Factory implements Factory<BlockYourselfUseCase> {

    /**
     * Held unresolved, and get() is called on it only when a use case is built, so each get() on
     * the factory asks both providers again.
     */
    public final Provider<SelfExclusionService> selfExclusionService;
    public final Provider<SchedulersProvider> schedulersProvider;

    public BlockYourselfUseCase_Factory(
            Provider<SelfExclusionService> selfExclusionService,
            Provider<SchedulersProvider> schedulersProvider) {
        this.selfExclusionService = selfExclusionService;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public BlockYourselfUseCase get() {
        return provideInstance(
                selfExclusionService,
                schedulersProvider);
    }

    public static BlockYourselfUseCase provideInstance(
            Provider<SelfExclusionService> selfExclusionService,
            Provider<SchedulersProvider> schedulersProvider) {
        // Java evaluates the arguments left to right, so the service is resolved before the
        // schedulers; if either get() throws, no use case is created.
        return new BlockYourselfUseCase(
                selfExclusionService.get(),
                schedulersProvider.get());
    }

    public static BlockYourselfUseCase_Factory create(
            Provider<SelfExclusionService> selfExclusionService,
            Provider<SchedulersProvider> schedulersProvider) {
        return new BlockYourselfUseCase_Factory(
                selfExclusionService,
                schedulersProvider);
    }

    public static BlockYourselfUseCase newBlockYourselfUseCase(
            SelfExclusionService selfExclusionService,
            SchedulersProvider schedulersProvider) {
        return new BlockYourselfUseCase(
                selfExclusionService,
                schedulersProvider);
    }
}
