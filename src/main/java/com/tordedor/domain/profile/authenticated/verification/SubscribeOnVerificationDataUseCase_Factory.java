/*
 * Builds SubscribeOnVerificationDataUseCase from five dependencies: the AccountManager, the
 * verification-error subscription use case, the supported-methods use case, a
 * RemoteConfigRepository and a SchedulersProvider. create stores the five providers in a new
 * factory. get() passes them unchanged to provideInstance, which resolves each one and calls the
 * constructor with them in that order. newSubscribeOnVerificationDataUseCase builds the use case
 * directly from resolved instances.
 */
package com.tordedor.domain.profile.authenticated.verification;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.authenticated.verification.error.SubscribeOnVerificationErrorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnVerificationDataUseCase_Factory implements Factory<SubscribeOnVerificationDataUseCase> {

    /**
     * All five fields are public and final; they are written once in the constructor and read by
     * get() on every call.
     */
    public final Provider<AccountManager> accountManager;
    public final Provider<SubscribeOnVerificationErrorUseCase> subscribeOnVerificationErrorUseCase;
    public final Provider<GetSupportedVerificationMethodsUseCase> getSupportedVerificationMethodsUseCase;
    public final Provider<RemoteConfigRepository> remoteConfigRepository;
    public final Provider<SchedulersProvider> schedulersProvider;

    public SubscribeOnVerificationDataUseCase_Factory(
            Provider<AccountManager> accountManager,
            Provider<SubscribeOnVerificationErrorUseCase> subscribeOnVerificationErrorUseCase,
            Provider<GetSupportedVerificationMethodsUseCase> getSupportedVerificationMethodsUseCase,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<SchedulersProvider> schedulersProvider
    ) {
        this.accountManager = accountManager;
        this.subscribeOnVerificationErrorUseCase = subscribeOnVerificationErrorUseCase;
        this.getSupportedVerificationMethodsUseCase = getSupportedVerificationMethodsUseCase;
        // The parameter is named remoteConfigRepositoryProvider but is stored in the field
        // remoteConfigRepository; both hold the same Provider.
        this.remoteConfigRepository = remoteConfigRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SubscribeOnVerificationDataUseCase get() {
        // Forwarding the stored fields means every get() triggers a new round of provider calls
        // and returns a distinct use case.
        return provideInstance(
                accountManager,
                subscribeOnVerificationErrorUseCase,
                getSupportedVerificationMethodsUseCase,
                remoteConfigRepository,
                schedulersProvider
        );
    }

    public static SubscribeOnVerificationDataUseCase provideInstance(
            Provider<AccountManager> accountManager,
            Provider<SubscribeOnVerificationErrorUseCase> subscribeOnVerificationErrorUseCase,
            Provider<GetSupportedVerificationMethodsUseCase> getSupportedVerificationMethodsUseCase,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        // Java evaluates these arguments left to right, so the account manager is resolved first
        // and the schedulers last. If one get() throws, the later providers are not called and no
        // use case is constructed.
        return new SubscribeOnVerificationDataUseCase(
                accountManager.get(),
                subscribeOnVerificationErrorUseCase.get(),
                getSupportedVerificationMethodsUseCase.get(),
                remoteConfigRepositoryProvider.get(),
                schedulersProvider.get()
        );
    }

    /**
     * Builds only the factory and resolves no dependency here, so it can be set up before any
     * provider can deliver.
     */
    public static SubscribeOnVerificationDataUseCase_Factory create(
            Provider<AccountManager> accountManager,
            Provider<SubscribeOnVerificationErrorUseCase> subscribeOnVerificationErrorUseCase,
            Provider<GetSupportedVerificationMethodsUseCase> getSupportedVerificationMethodsUseCase,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<SchedulersProvider> schedulersProvider
    ) {
        return new SubscribeOnVerificationDataUseCase_Factory(
                accountManager,
                subscribeOnVerificationErrorUseCase,
                getSupportedVerificationMethodsUseCase,
                remoteConfigRepositoryProvider,
                schedulersProvider
        );
    }

    /**
     * Takes resolved objects and calls the constructor in the same parameter order as
     * provideInstance, without touching any Provider.
     */
    public static SubscribeOnVerificationDataUseCase newSubscribeOnVerificationDataUseCase(
            AccountManager accountManager,
            SubscribeOnVerificationErrorUseCase subscribeOnVerificationErrorUseCase,
            GetSupportedVerificationMethodsUseCase getSupportedVerificationMethodsUseCase,
            RemoteConfigRepository remoteConfigRepositoryProvider,
            SchedulersProvider schedulersProvider) {
        return new SubscribeOnVerificationDataUseCase(
                accountManager,
                subscribeOnVerificationErrorUseCase,
                getSupportedVerificationMethodsUseCase,
                remoteConfigRepositoryProvider,
                schedulersProvider
        );
    }
}
