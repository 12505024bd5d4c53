/*
 * Assembles GetProfileAccountInfoUseCase from a GetAccountInfoDataModelUseCase, a
 * MergeAccountInfoDataModelUseCase and a SchedulersProvider, each obtained through a provider. The
 * factory only stores the three providers. Each get passes them to provideInstance, which resolves
 * them and calls the use-case constructor. create builds a factory from providers, and
 * newGetProfileAccountInfoUseCase builds the use case directly from resolved objects.
 */
package com.tordedor.domain.profile.authenticated.profile;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoDataModelUseCase;
import com.tordedor.domain.profile.authenticated.accountinfo.MergeAccountInfoDataModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileAccountInfoUseCase_Factory implements Factory<GetProfileAccountInfoUseCase> {
    public final Provider<GetAccountInfoDataModelUseCase> getAccountInfoDataModelUseCaseProvider;

    public final Provider<MergeAccountInfoDataModelUseCase> mergeAccountInfoDataModelUseCaseProvider;

    public final Provider<SchedulersProvider> schedulersProvider;

    public GetProfileAccountInfoUseCase_Factory(
            Provider<GetAccountInfoDataModelUseCase> getAccountInfoDataModelUseCaseProvider,
            Provider<MergeAccountInfoDataModelUseCase> mergeAccountInfoDataModelUseCaseProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        this.getAccountInfoDataModelUseCaseProvider = getAccountInfoDataModelUseCaseProvider;
        this.mergeAccountInfoDataModelUseCaseProvider = mergeAccountInfoDataModelUseCaseProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GetProfileAccountInfoUseCase get() {
        // The fields are passed on unchanged, so get behaves exactly like calling the static
        // provideInstance with this factory's providers.
        return provideInstance(
                getAccountInfoDataModelUseCaseProvider,
                mergeAccountInfoDataModelUseCaseProvider,
                schedulersProvider);
    }

    public static GetProfileAccountInfoUseCase_Factory create(
            Provider<GetAccountInfoDataModelUseCase> getAccountInfoDataModelUseCaseProvider,
            Provider<MergeAccountInfoDataModelUseCase> mergeAccountInfoDataModelUseCaseProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new GetProfileAccountInfoUseCase_Factory(
                getAccountInfoDataModelUseCaseProvider,
                mergeAccountInfoDataModelUseCaseProvider,
                schedulersProvider);
    }

    /**
     * No provider is consulted here; the caller supplies both use cases and the SchedulersProvider
     * in constructor order, and gets a new instance each time.
     */
    public static GetProfileAccountInfoUseCase newGetProfileAccountInfoUseCase(
            GetAccountInfoDataModelUseCase getAccountInfoDataModelUseCase,
            MergeAccountInfoDataModelUseCase mergeAccountInfoDataModelUseCase,
            SchedulersProvider schedulersProvider) {
        return new GetProfileAccountInfoUseCase(
                getAccountInfoDataModelUseCase,
                mergeAccountInfoDataModelUseCase,
                schedulersProvider);
    }

    public static GetProfileAccountInfoUseCase provideInstance(
            Provider<GetAccountInfoDataModelUseCase> getAccountInfoDataModelUseCaseProvider,
            Provider<MergeAccountInfoDataModelUseCase> mergeAccountInfoDataModelUseCaseProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        // Resolution happens per call in argument order: the data-model use case, then the merge
        // use case, then the schedulers. If one provider fails, the later providers are not asked
        // and no use case is built.
        return new GetProfileAccountInfoUseCase(
                getAccountInfoDataModelUseCaseProvider.get(),
                mergeAccountInfoDataModelUseCaseProvider.get(),
                schedulersProvider.get());
    }
}
