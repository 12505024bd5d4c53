/*
 * Supplies RxDownloader instances from two providers, an Android Context and a SchedulersProvider.
 * get() forwards to provideInstance, which resolves both providers on each call, context first,
 * and passes them to the constructor in that order. create only wraps the providers, while
 * newRxDownloader takes values that are already resolved.
 */
package com.tordedor.domain.update.downloaders;

import android.content.Context;

import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxDownloader_Factory implements Factory<RxDownloader> {
    public final Provider<Context> contextProvider;

    public final Provider<SchedulersProvider> schedulersProviderProvider;

    /**
     * Keeps both providers unresolved, so nothing is read from them until get() or provideInstance
     * runs.
     */
    public RxDownloader_Factory(Provider<Context> contextProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
        this.contextProvider = contextProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public RxDownloader get() {
        return provideInstance(contextProvider, schedulersProviderProvider);
    }

    public static RxDownloader_Factory create(Provider<Context> contextProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
        return new RxDownloader_Factory(contextProvider, schedulersProviderProvider);
    }

    public static RxDownloader newRxDownloader(Context context, SchedulersProvider schedulersProvider) {
        return new RxDownloader(context, schedulersProvider);
    }

    public static RxDownloader provideInstance(Provider<Context> contextProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
        return new RxDownloader(contextProvider.get(), schedulersProviderProvider.get());
    }
}
