/*
 * Creates the application's Repository by building a DataStoreFactory over the module's
 * application and asking it for a data store.
 */
package com.tordedor.di.module;

import com.renbelor.data.repository.Repository;
import com.renbelor.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRepositoryFactory implements Factory<Repository> {
    private final ApplicationModule module;

    private ApplicationModule_ProvideRepositoryFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Each call makes a new DataStoreFactory and a new data store from it; no instance is cached
     * here.
     */
    @Override
    public Repository get() {
        return Preconditions.checkNotNull(
                new DataStoreFactory(module.application).createDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Repository> create(ApplicationModule module) {
        return new ApplicationModule_ProvideRepositoryFactory(module);
    }
}
