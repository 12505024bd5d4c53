/*
 * Builds TopGamesMapper instances from four dependencies held as providers. get goes through
 * provideInstance, which asks each provider for a value only when a mapper is requested and passes
 * the four values to the constructor in parameter order. create wraps providers in a new factory,
 * and newTopGamesMapper serves callers that already hold resolved values. The factory keeps no
 * state besides the four providers, so one factory can hand out mappers repeatedly.
 */
package com.tordedor.presentation.top.mappers;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.discovery.DiscoveryPathConstructor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopGamesMapper_Factory implements Factory<TopGamesMapper> {
    /**
     * None of the four providers is checked here; a null one fails with a NullPointerException
     * only when get asks it for a value.
     */
    public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    public final Provider<ResourcesRepository> resourcesRepositoryProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public final Provider<DiscoveryPathConstructor> discoveryPathConstructorProvider;

    public TopGamesMapper_Factory(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<DiscoveryPathConstructor> discoveryPathConstructorProvider) {
        this.sharedPreferencesRepositoryProvider =
        sharedPreferencesRepositoryProvider;
        this.resourcesRepositoryProvider = resourcesRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.discoveryPathConstructorProvider = discoveryPathConstructorProvider;
    }

    /**
     * Delegates to the static path, so the instance route and the static route build mappers the
     * same way.
     */
    @Override
    public TopGamesMapper get() {
        return provideInstance(
                sharedPreferencesRepositoryProvider,
                resourcesRepositoryProvider,
                remoteConfigRepositoryProvider,
                discoveryPathConstructorProvider);
    }

    public static TopGamesMapper_Factory create(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<DiscoveryPathConstructor> discoveryPathConstructorProvider) {
        return new TopGamesMapper_Factory(
                sharedPreferencesRepositoryProvider,
                resourcesRepositoryProvider,
                remoteConfigRepositoryProvider,
                discoveryPathConstructorProvider);
    }

    /**
     * Each call asks every provider once, in parameter order; whether two mappers share a
     * repository depends on how that provider is bound, not on this code.
     */
    public static TopGamesMapper provideInstance(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<DiscoveryPathConstructor> discoveryPathConstructorProvider) {
        return new TopGamesMapper(
                sharedPreferencesRepositoryProvider.get(),
                resourcesRepositoryProvider.get(),
                remoteConfigRepositoryProvider.get(),
                discoveryPathConstructorProvider.get());
    }

    /**
     * Skips providers entirely, for callers that already have the four dependencies in hand.
     */
    public static TopGamesMapper newTopGamesMapper(
            SharedPreferencesRepository sharedPreferencesRepository,
            ResourcesRepository resourcesRepository,
            RemoteConfigRepository remoteConfigRepository,
            DiscoveryPathConstructor discoveryPathConstructor) {
        return new TopGamesMapper(
                sharedPreferencesRepository,
                resourcesRepository,
                remoteConfigRepository,
                discoveryPathConstructor);
    }
}
