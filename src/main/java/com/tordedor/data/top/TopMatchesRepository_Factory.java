/*
 * Builds TopMatchesRepository objects from three dependencies: a TopWidgetService, a
 * PreloadedEventsStorage and a RemoteConfigRepository. The factory keeps a Provider for each one.
 * get() forwards them to provideInstance, which resolves each Provider once and passes the results
 * to the constructor in that fixed order. newTopMatchesRepository is the direct path for callers
 * who already hold the three objects.
 */
package com.tordedor.data.top;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopMatchesRepository_Factory implements Factory<TopMatchesRepository> {

    /**
     * The Providers are stored here rather than resolved, so nothing is created until get() runs.
     */
    private final Provider<TopWidgetService> topWidgetServiceProvider;

    private final Provider<PreloadedEventsStorage> preloadedEventsStorageProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public TopMatchesRepository_Factory(Provider<TopWidgetService> topWidgetServiceProvider,
            Provider<PreloadedEventsStorage> preloadedEventsStorageProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.topWidgetServiceProvider = topWidgetServiceProvider;
        this.preloadedEventsStorageProvider = preloadedEventsStorageProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    public static TopMatchesRepository_Factory create(Provider<TopWidgetService> topWidgetServiceProvider,
            Provider<PreloadedEventsStorage> preloadedEventsStorageProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new TopMatchesRepository_Factory(topWidgetServiceProvider, preloadedEventsStorageProvider, remoteConfigRepositoryProvider);
    }

    public static TopMatchesRepository newTopMatchesRepository(TopWidgetService topWidgetService,
            PreloadedEventsStorage preloadedEventsStorage, RemoteConfigRepository remoteConfigRepository) {
        return new TopMatchesRepository(topWidgetService, preloadedEventsStorage, remoteConfigRepository);
    }

    @Override
    public TopMatchesRepository get() {
        // Each get() call resolves the Providers again and constructs a new repository; whether
        // the three dependencies are also new depends on what those Providers return.
        return provideInstance(topWidgetServiceProvider, preloadedEventsStorageProvider, remoteConfigRepositoryProvider);
    }

    public static TopMatchesRepository provideInstance(Provider<TopWidgetService> topWidgetServiceProvider,
            Provider<PreloadedEventsStorage> preloadedEventsStorageProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        // Arguments go in constructor order: service, storage, then remote config.
        return new TopMatchesRepository(topWidgetServiceProvider.get(), preloadedEventsStorageProvider.get(), remoteConfigRepositoryProvider.get());
    }
}
