/*
 * Builds CupisVerifySuccessPresenter instances for Dagger from a single GetAccountNumberUseCase
 * provider. get() goes through provideInstance, which resolves the use case and calls the
 * presenter constructor with it, so every get() yields a new presenter.
 * newCupisVerifySuccessPresenter does the same from a use case that is already resolved.
 */
package com.tordedor.presentation.profile.cupis.success;

import com.tordedor.domain.common.GetAccountNumberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CupisVerifySuccessPresenter_Factory implements Factory<CupisVerifySuccessPresenter> {
    public final Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider;

    public CupisVerifySuccessPresenter_Factory(
            Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider) {
        this.getAccountNumberUseCaseProvider = getAccountNumberUseCaseProvider;
    }

    @Override
    public CupisVerifySuccessPresenter get() {
        return provideInstance(getAccountNumberUseCaseProvider);
    }

    public static CupisVerifySuccessPresenter provideInstance(
            Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider) {
        return new CupisVerifySuccessPresenter(getAccountNumberUseCaseProvider.get());
    }

    /**
     * Only wraps the provider; the use case is not resolved until get() is called.
     */
    public static CupisVerifySuccessPresenter_Factory create(
            Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider) {
        return new CupisVerifySuccessPresenter_Factory(getAccountNumberUseCaseProvider);
    }

    public static CupisVerifySuccessPresenter newCupisVerifySuccessPresenter(
            GetAccountNumberUseCase getAccountNumberUseCase) {
        return new CupisVerifySuccessPresenter(getAccountNumberUseCase);
    }
}
