/*
 * Binds the Default, IO and Main coroutine dispatchers under qualifier annotations. The bindings
 * are unscoped, but each call returns the same shared Dispatchers object.
 */
package tech.pm.apm.core.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal object ApmDispatcherModule {

    // region Provides
    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    // endregion
}
