/*
 * Produces GetVerificationMethodUrlUseCase instances from an ExternalVerificationService, a
 * VerificationErrorStorage and a SchedulersProvider. get() delegates to the static
 * provideInstance, which resolves the three providers and calls the constructor. create builds the
 * factory from providers, and newGetVerificationMethodUrlUseCase builds the use case from ready
 * objects.
 */
package com.tordedor.domain.profile.authenticated.verification;

import com.tordedor.data.profile.authenticated.verification.ExternalVerificationService;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVerificationMethodUrlUseCase_Factory implements Factory<GetVerificationMethodUrlUseCase> {

    public final Provider<ExternalVerificationService> externalVerificationService;
    /**
     * The storage comes from its own provider. Whether this use case shares an instance with the
     * other error use cases depends on what that provider returns, since
     * VerificationErrorStorage_Factory.get() builds a new one on each call.
     */
    public final Provider<VerificationErrorStorage> verificationErrorStorage;
    public final Provider<SchedulersProvider> schedulersProvider;

    public GetVerificationMethodUrlUseCase_Factory(
            Provider<ExternalVerificationService> externalVerificationService,
            Provider<VerificationErrorStorage> verificationErrorStorage,
            Provider<SchedulersProvider> schedulersProvider) {
        this.externalVerificationService = externalVerificationService;
        this.verificationErrorStorage = verificationErrorStorage;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GetVerificationMethodUrlUseCase get() {
        return provideInstance(
                externalVerificationService,
                verificationErrorStorage,
                schedulersProvider
        );
    }

    public static GetVerificationMethodUrlUseCase provideInstance(
            Provider<ExternalVerificationService> externalVerificationService,
            Provider<VerificationErrorStorage> verificationErrorStorage,
            Provider<SchedulersProvider> schedulersProvider) {
        // The service is resolved first, the error storage second and the schedulers last,
        // matching the constructor's parameter order.
        return new GetVerificationMethodUrlUseCase(
                externalVerificationService.get(),
                verificationErrorStorage.get(),
                schedulersProvider.get()
        );
    }

    /**
     * Providers are stored as given, and none is resolved until get() is called.
     */
    public static GetVerificationMethodUrlUseCase_Factory create(
            Provider<ExternalVerificationService> externalVerificationService,
            Provider<VerificationErrorStorage> verificationErrorStorage,
            Provider<SchedulersProvider> schedulersProvider) {
        return new GetVerificationMethodUrlUseCase_Factory(
                externalVerificationService,
                verificationErrorStorage,
                schedulersProvider
        );
    }

    /**
     * For callers that already hold all three dependencies; no provider is consulted.
     */
    public static GetVerificationMethodUrlUseCase newGetVerificationMethodUrlUseCase(
            ExternalVerificationService externalVerificationService,
            VerificationErrorStorage verificationErrorStorage,
            SchedulersProvider schedulersProvider) {
        return new GetVerificationMethodUrlUseCase(
                externalVerificationService,
                verificationErrorStorage,
                schedulersProvider
        );
    }
}
