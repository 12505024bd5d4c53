/*
 * Produces UpdatePresenter instances from a remote config repository, an APK download use case, a
 * connection-state use case and an Android Context. get goes through provideInstance, which asks
 * the four providers for values only when a presenter is requested. newUpdatePresenter builds one
 * from values already resolved. The factory stores nothing but its providers.
 */
package com.tordedor.presentation.update;

import android.content.Context;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;
import com.tordedor.domain.update.ApkDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
    public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public final Provider<ApkDownloadUseCase> apkDownloadUseCaseProvider;

    public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

    /**
     * The Context comes from a provider like the other dependencies, so which Context the
     * presenter receives is decided by that binding, not here.
     */
    public final Provider<Context> contextProvider;

    public UpdatePresenter_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<ApkDownloadUseCase> apkDownloadUseCaseProvider,
            Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
            Provider<Context> contextProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.apkDownloadUseCaseProvider = apkDownloadUseCaseProvider;
        this.subscribeOnConnectionStateUseCaseProvider =
        subscribeOnConnectionStateUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * One call resolves all four providers and constructs one presenter; calling get twice makes
     * two constructor calls.
     */
    @Override
    public UpdatePresenter get() {
        return provideInstance(remoteConfigRepositoryProvider, apkDownloadUseCaseProvider,
                subscribeOnConnectionStateUseCaseProvider, contextProvider);
    }

    /**
     * Wraps the four providers in a new factory without resolving any of them.
     */
    public static UpdatePresenter_Factory create(
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<ApkDownloadUseCase> apkDownloadUseCaseProvider,
            Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
            Provider<Context> contextProvider) {
        return new UpdatePresenter_Factory(remoteConfigRepositoryProvider,
                apkDownloadUseCaseProvider, subscribeOnConnectionStateUseCaseProvider,
                contextProvider);
    }

    /**
     * Providers are asked in constructor-parameter order: remote config, download use case,
     * connection-state use case, then Context.
     */
    public static UpdatePresenter provideInstance(
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<ApkDownloadUseCase> apkDownloadUseCaseProvider,
            Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
            Provider<Context> contextProvider) {
        return new UpdatePresenter(remoteConfigRepositoryProvider.get(),
                apkDownloadUseCaseProvider.get(), subscribeOnConnectionStateUseCaseProvider.get(),
                contextProvider.get());
    }

    /**
     * Bypasses providers for callers that already hold all four values.
     */
    public static UpdatePresenter newUpdatePresenter(RemoteConfigRepository remoteConfigRepository,
            ApkDownloadUseCase apkDownloadUseCase,
            SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase, Context context) {
        return new UpdatePresenter(remoteConfigRepository, apkDownloadUseCase,
                subscribeOnConnectionStateUseCase, context);
    }
}
