/*
 * Holds a value supplied from outside after construction and lets readers suspend until it
 * arrives. Each supply is emitted on emitDispatcher into a one-slot replay flow, so dependency()
 * yields the most recently provided value.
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
import kotlinx.coroutines.withContext

internal class DelayedDependency<T>(
    private val emitDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val lambdaDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private val coroutineScope = CoroutineScope(emitDispatcher + SupervisorJob())
    private val sharedFlow = MutableSharedFlow<T>(replay = 1, extraBufferCapacity = 0)

    suspend fun dependency(): T = sharedFlow.first()

    fun destroy() {
        coroutineScope.cancel()
    }

    /**
     * Emits asynchronously; a later call replaces the replayed value for subsequent readers.
     */
    fun provideDependency(dependency: T) {
        coroutineScope.launch {
            sharedFlow.emit(dependency)
        }
    }

    /**
     * Produces the value on lambdaDispatcher, then emits it back on emitDispatcher.
     */
    fun provideSuspend(lambda: suspend () -> T) {
        coroutineScope.launch {
            val result = withContext(lambdaDispatcher) {
                lambda()
            }
            withContext(emitDispatcher) {
                sharedFlow.emit(result)
            }
        }
    }
}
