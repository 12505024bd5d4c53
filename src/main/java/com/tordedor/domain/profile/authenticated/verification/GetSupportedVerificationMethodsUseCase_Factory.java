/*
 * Assembles GetSupportedVerificationMethodsUseCase from three dependencies: the
 * additional-verification-methods repository, the data-model mapper and a ResourcesRepository.
 * Dagger reaches it through create, which only stores the three providers, and then calls get().
 * get() forwards the providers to provideInstance, where each is resolved and passed to the
 * constructor in that fixed order. newGetSupportedVerificationMethodsUseCase offers the same
 * construction for callers holding resolved objects.
 */
package com.tordedor.domain.profile.authenticated.verification;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.profile.authenticated.verification.AdditionalVerificationMethodsRepository;
import com.tordedor.domain.profile.authenticated.verification.mapper.VerificationMethodsDataModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportedVerificationMethodsUseCase_Factory implements Factory<GetSupportedVerificationMethodsUseCase>  {

    public final Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepository;
    public final Provider<VerificationMethodsDataModelMapper> verificationMethodsDataModelMapper;
    /**
     * The third dependency, added on top of the repository and mapper used by the
     * additional-methods factory; like the others it is stored as a Provider and set only in the
     * constructor.
     */
    public final Provider<ResourcesRepository> resourcesRepository;

    public GetSupportedVerificationMethodsUseCase_Factory(
            Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepository,
            Provider<VerificationMethodsDataModelMapper> verificationMethodsDataModelMapper,
            Provider<ResourcesRepository> resourcesRepository) {
        this.additionalVerificationMethodsRepository = additionalVerificationMethodsRepository;
        this.verificationMethodsDataModelMapper = verificationMethodsDataModelMapper;
        this.resourcesRepository = resourcesRepository;
    }

    @Override
    public GetSupportedVerificationMethodsUseCase get() {
        // Passing the fields rather than resolved values keeps resolution inside provideInstance,
        // so a fresh set of get() calls happens for each use case.
        return provideInstance(
                additionalVerificationMethodsRepository,
                verificationMethodsDataModelMapper,
                resourcesRepository);
    }

    public static GetSupportedVerificationMethodsUseCase provideInstance(
            Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepository,
            Provider<VerificationMethodsDataModelMapper> verificationMethodsDataModelMapper,
            Provider<ResourcesRepository> resourcesRepository
    ) {
        // Resolution follows argument order: repository, then mapper, then resources; an exception
        // from any provider aborts the call before the constructor runs.
        return new GetSupportedVerificationMethodsUseCase(
                additionalVerificationMethodsRepository.get(),
                verificationMethodsDataModelMapper.get(),
                resourcesRepository.get());
    }

    public static GetSupportedVerificationMethodsUseCase_Factory create(
            Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepository,
            Provider<VerificationMethodsDataModelMapper> verificationMethodsDataModelMapper,
            Provider<ResourcesRepository> resourcesRepository) {
        return new GetSupportedVerificationMethodsUseCase_Factory(
                additionalVerificationMethodsRepository,
                verificationMethodsDataModelMapper,
                resourcesRepository);
    }

    /**
     * Skips the providers and calls the constructor directly with the given objects.
     */
    public static GetSupportedVerificationMethodsUseCase newGetSupportedVerificationMethodsUseCase(
            AdditionalVerificationMethodsRepository additionalVerificationMethodsRepository,
            VerificationMethodsDataModelMapper verificationMethodsDataModelMapper,
            ResourcesRepository resourcesRepository) {
        return new GetSupportedVerificationMethodsUseCase(
                additionalVerificationMethodsRepository,
                verificationMethodsDataModelMapper,
                resourcesRepository);
    }
}
