/*
 * Supplies SubscribeOnVerificationErrorUseCase, built from a ResourcesRepository, a
 * VerificationErrorStorage and a SchedulersProvider. The factory keeps the three as providers, and
 * get() hands them to provideInstance, which resolves them and invokes the constructor.
 * newSubscribeOnVerificationErrorUseCase does the same for already-resolved objects.
 */
package com.tordedor.domain.profile.authenticated.verification.error;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnVerificationErrorUseCase_Factory implements Factory<SubscribeOnVerificationErrorUseCase> {

    public final Provider<ResourcesRepository> resourcesRepository;
    /**
     * The same storage type is injected into CleanVerificationErrorUseCase and
     * GetVerificationMethodUrlUseCase; whether they all see one storage depends on these providers
     * returning a shared instance.
     */
    public final Provider<VerificationErrorStorage> verificationErrorStorage;
    public final Provider<SchedulersProvider> schedulersProvider;

    public SubscribeOnVerificationErrorUseCase_Factory(
            Provider<ResourcesRepository> resourcesRepository,
            Provider<VerificationErrorStorage> verificationErrorStorage,
            Provider<SchedulersProvider> schedulersProvider) {
        this.resourcesRepository = resourcesRepository;
        this.verificationErrorStorage = verificationErrorStorage;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SubscribeOnVerificationErrorUseCase get() {
        return provideInstance(
                resourcesRepository,
                verificationErrorStorage,
                schedulersProvider
        );
    }

    public static SubscribeOnVerificationErrorUseCase provideInstance(Provider<ResourcesRepository> resourcesRepository,
            Provider<VerificationErrorStorage> verificationErrorStorage,
            Provider<SchedulersProvider> schedulersProvider
    ) {
        // Resources are resolved first, then the storage, then the schedulers; an exception from
        // one provider stops the rest, and no use case is returned.
        return new SubscribeOnVerificationErrorUseCase(
                resourcesRepository.get(),
                verificationErrorStorage.get(),
                schedulersProvider.get()
        );
    }

    /**
     * Wraps the providers in a new factory without calling get() on them.
     */
    public static SubscribeOnVerificationErrorUseCase_Factory create(
            Provider<ResourcesRepository> resourcesRepository,
            Provider<VerificationErrorStorage> verificationErrorStorage,
            Provider<SchedulersProvider> schedulersProvider
    ) {
        return new SubscribeOnVerificationErrorUseCase_Factory(
                resourcesRepository,
                verificationErrorStorage,
                schedulersProvider
        );
    }

    /**
     * Direct construction for callers holding all three dependencies; no Provider is involved.
     */
    public static SubscribeOnVerificationErrorUseCase newSubscribeOnVerificationErrorUseCase(
            ResourcesRepository resourcesRepository,
            VerificationErrorStorage verificationErrorStorage,
            SchedulersProvider schedulersProvider) {
        return new SubscribeOnVerificationErrorUseCase(
                resourcesRepository,
                verificationErrorStorage,
                schedulersProvider
        );
    }
}
