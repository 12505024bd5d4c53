/*
 * As a Kotlin object, its members are created once on first access, so every DFApi and OutcomesApi
 * built from it uses the same storages, pool and invocation ID.
 */
package pm.tech.sport.dfapi.api

import pm.tech.sport.dfapi.core.DFCoreProvider
import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DFMethodsStorage
import pm.tech.sport.dfapi.core.InvocationId
import pm.tech.sport.dfapi.tools.ExecutorPool

/**
 * Process-wide instances shared by every direct feed component.
 */
object DFStableDependencies {

    /**
     * Holds the dfCore that DirectFeedComponent creates and later reconnects or disconnects.
     */
    internal val dfCoreProvider = DFCoreProvider()

    internal val methodsStorage = DFMethodsStorage()

    internal val entitiesStorage = DFEntitiesStorage()

    internal val invocationId = InvocationId()

    internal val executorPool = ExecutorPool()
}
