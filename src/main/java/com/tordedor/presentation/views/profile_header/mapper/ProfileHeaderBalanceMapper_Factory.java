/*
 * Supplies ProfileHeaderBalanceMapper instances built from a resources repository and a
 * preferences repository. get hands the stored providers to provideInstance, which resolves both
 * only when a mapper is requested; newProfileHeaderBalanceMapper builds one from values already in
 * hand.
 */
package com.tordedor.presentation.views.profile_header.mapper;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHeaderBalanceMapper_Factory implements Factory<ProfileHeaderBalanceMapper> {
    public final Provider<ResourcesRepository> resourcesRepositoryProvider;

    public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    public ProfileHeaderBalanceMapper_Factory(
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
        // Stored without checks; a null provider fails only once get is called.
        this.resourcesRepositoryProvider = resourcesRepositoryProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    }

    @Override
    public ProfileHeaderBalanceMapper get() {
        // Every get constructs a new mapper.
        return provideInstance(resourcesRepositoryProvider, sharedPreferencesRepositoryProvider);
    }

    /**
     * Returns a new factory per call and resolves nothing yet.
     */
    public static ProfileHeaderBalanceMapper_Factory create(
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
        return new ProfileHeaderBalanceMapper_Factory(resourcesRepositoryProvider,
                sharedPreferencesRepositoryProvider);
    }

    /**
     * The resources repository is resolved first, then the preferences repository, matching the
     * constructor's parameter order.
     */
    public static ProfileHeaderBalanceMapper provideInstance(
            Provider<ResourcesRepository> resourcesRepositoryProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
        return new ProfileHeaderBalanceMapper(resourcesRepositoryProvider.get(),
                sharedPreferencesRepositoryProvider.get());
    }

    /**
     * Needs no providers, so it suits callers with resolved dependencies.
     */
    public static ProfileHeaderBalanceMapper newProfileHeaderBalanceMapper(
            ResourcesRepository resourcesRepository,
            SharedPreferencesRepository sharedPreferencesRepository) {
        return new ProfileHeaderBalanceMapper(resourcesRepository, sharedPreferencesRepository);
    }
}
