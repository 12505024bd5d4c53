/*
 * Supplies a new, empty PersonalDataModelsStorage on each get() call. With no dependencies, one
 * shared INSTANCE of the factory is enough, and create() returns it.
 */
package com.tordedor.app.di;

import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataModelsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePersonalDataModelsStorageFactory implements Factory<PersonalDataModelsStorage>
{
    /**
     * Shared because the factory keeps no fields.
     */
    public static final ApplicationModule_ProvidePersonalDataModelsStorageFactory INSTANCE = new ApplicationModule_ProvidePersonalDataModelsStorageFactory();

    public static ApplicationModule_ProvidePersonalDataModelsStorageFactory create() {
        return INSTANCE;
    }

    public static PersonalDataModelsStorage provideInstance() {
        return proxyProvidePersonalDataModelsStorage();
    }

    public static PersonalDataModelsStorage proxyProvidePersonalDataModelsStorage() {
        // A new storage per call means two consumers share data only if they receive the same
        // object from an outer cache.
        return Preconditions.checkNotNull(new PersonalDataModelsStorage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public PersonalDataModelsStorage get() {
        return provideInstance();
    }
}
