/*
 * Creates GetAdditionalVerificationMethodsUseCase objects from a repository of additional
 * verification methods and a mapper for their data models. The factory keeps both as Provider
 * references, and get() hands them to provideInstance, which calls get() on each and invokes the
 * constructor. newGetAdditionalVerificationMethodsUseCase does the same with instances already in
 * hand.
 */
package com.tordedor.domain.profile.authenticated.verification;

import com.tordedor.data.profile.authenticated.verification.AdditionalVerificationMethodsRepository;
import com.tordedor.domain.profile.authenticated.verification.mapper.VerificationMethodsDataModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdditionalVerificationMethodsUseCase_Factory implements Factory<GetAdditionalVerificationMethodsUseCase> {

    /**
     * No SchedulersProvider is injected here, so the use case gets only the repository and the
     * mapper.
     */
    public final Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepository;
    public final Provider<VerificationMethodsDataModelMapper> verificationMethodsDataModelMapper;

    public GetAdditionalVerificationMethodsUseCase_Factory(
            Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepository,
            Provider<VerificationMethodsDataModelMapper> verificationMethodsDataModelMapper) {
        this.additionalVerificationMethodsRepository = additionalVerificationMethodsRepository;
        this.verificationMethodsDataModelMapper = verificationMethodsDataModelMapper;
    }

    @Override
    public GetAdditionalVerificationMethodsUseCase get() {
        // Each call goes through provideInstance, so every get() yields a new use case rather than
        // a cached one.
        return provideInstance(
                additionalVerificationMethodsRepository,
                verificationMethodsDataModelMapper);
    }

    public static GetAdditionalVerificationMethodsUseCase provideInstance(
            Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepository,
            Provider<VerificationMethodsDataModelMapper> verificationMethodsDataModelMapper) {
        // Arguments are evaluated left to right: the repository provider is asked first, then the
        // mapper provider, and a failure in the first skips the second.
        return new GetAdditionalVerificationMethodsUseCase(
                additionalVerificationMethodsRepository.get(),
                verificationMethodsDataModelMapper.get());
    }

    public static GetAdditionalVerificationMethodsUseCase_Factory create(
            Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepository,
            Provider<VerificationMethodsDataModelMapper> verificationMethodsDataModelMapper) {
        // create does not call get() on either provider, so building the factory itself resolves
        // no dependency.
        return new GetAdditionalVerificationMethodsUseCase_Factory(
                additionalVerificationMethodsRepository,
                verificationMethodsDataModelMapper);
    }

    public static GetAdditionalVerificationMethodsUseCase newGetAdditionalVerificationMethodsUseCase(
            AdditionalVerificationMethodsRepository additionalVerificationMethodsRepository,
            VerificationMethodsDataModelMapper verificationMethodsDataModelMapper) {
        return new GetAdditionalVerificationMethodsUseCase(
                additionalVerificationMethodsRepository,
                verificationMethodsDataModelMapper);
    }
}
