/*
 * Builds a value in the background as soon as it is constructed and hands it to any number of
 * suspending readers through a one-slot replay flow.
 */
package pm.tech.sport.common.dependencies

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class AsyncDependency<T>(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    dependencyCreation: suspend () -> T,
) {
    private val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())
    private val sharedFlow = MutableSharedFlow<T>(replay = 1, extraBufferCapacity = 0)

    init {
        coroutineScope.launch {
            sharedFlow.emit(dependencyCreation())
        }
    }

    /**
     * Suspends until creation has emitted; afterwards the replayed value returns at once.
     */
    suspend fun dependency(): T = sharedFlow.first()

    fun destroy() {
        coroutineScope.cancel()
    }
}
