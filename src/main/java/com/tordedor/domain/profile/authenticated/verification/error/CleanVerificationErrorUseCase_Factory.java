/*
 * Creates CleanVerificationErrorUseCase from its single dependency, a VerificationErrorStorage.
 * get() calls provideInstance, which resolves the stored provider and passes the result to the
 * constructor, while create and newCleanVerificationErrorUseCase build the factory or the use case
 * directly.
 */
package com.tordedor.domain.profile.authenticated.verification.error;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanVerificationErrorUseCase_Factory implements Factory<CleanVerificationErrorUseCase> {

    public final Provider<VerificationErrorStorage> verificationErrorStorage;

    public CleanVerificationErrorUseCase_Factory(Provider<VerificationErrorStorage> verificationErrorStorage) {
        this.verificationErrorStorage = verificationErrorStorage;
    }

    @Override
    public CleanVerificationErrorUseCase get() {
        return provideInstance(verificationErrorStorage);
    }

    public static CleanVerificationErrorUseCase provideInstance(Provider<VerificationErrorStorage> verificationErrorStorage) {
        // The storage is fetched anew on each call, and the use case works on whatever instance
        // this provider yields, shared or not.
        return new CleanVerificationErrorUseCase(verificationErrorStorage.get());
    }

    public static CleanVerificationErrorUseCase_Factory create(Provider<VerificationErrorStorage> verificationErrorStorage) {
        return new CleanVerificationErrorUseCase_Factory(verificationErrorStorage);
    }

    public static CleanVerificationErrorUseCase newCleanVerificationErrorUseCase(VerificationErrorStorage verificationErrorStorage) {
        return new CleanVerificationErrorUseCase(verificationErrorStorage);
    }
}
