/*
 * Builds a LanguageAppRepository from the shared-preferences repository and the LokaliseHelper,
 * both taken from providers. Each get() call resolves the two providers, preferences first and
 * helper second, and constructs a new repository from them.
 */
package com.tordedor.app.di;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.utils.LanguageAppRepository;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageAppRepositoryFactory implements Factory<LanguageAppRepository>
{
    /**
     * Kept unresolved so the preferences repository is looked up on each get() call, not when the
     * factory is created.
     */
    public final Provider<SharedPreferencesRepository> sharedPreferencesRepository;
    public final Provider<LokaliseHelper> lokaliseHelper;

    public ApplicationModule_ProvideLanguageAppRepositoryFactory(Provider<SharedPreferencesRepository> provider, Provider<LokaliseHelper> provider2) {
        this.sharedPreferencesRepository = provider;
        this.lokaliseHelper = provider2;
    }

    public static ApplicationModule_ProvideLanguageAppRepositoryFactory create(Provider<SharedPreferencesRepository> provider, Provider<LokaliseHelper> provider2) {
        return new ApplicationModule_ProvideLanguageAppRepositoryFactory(provider, provider2);
    }

    /**
     * Argument order sets resolution order: a failure in the preferences provider stops the call
     * before the helper provider is asked.
     */
    public static LanguageAppRepository provideInstance(Provider<SharedPreferencesRepository> provider, Provider<LokaliseHelper> provider2) {
        return proxyProvideLanguageAppRepository(provider.get(), provider2.get());
    }

    public static LanguageAppRepository proxyProvideLanguageAppRepository(SharedPreferencesRepository sharedPreferencesRepository, LokaliseHelper lokaliseHelper) {
        // The constructor receives the two dependencies in the same order they were resolved; a
        // new repository is made on every call.
        return Preconditions.checkNotNull(new LanguageAppRepository(sharedPreferencesRepository, lokaliseHelper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LanguageAppRepository get() {
        return provideInstance(this.sharedPreferencesRepository, this.lokaliseHelper);
    }
}
