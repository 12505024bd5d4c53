package pm.tech.sport.directfeed.data

import java.util.concurrent.atomic.AtomicBoolean

import pm.tech.sport.common.dependencies.DelayedDependency

/*

Runs a suspend block until one run succeeds and shares its result.

Flow:
- the first call to get() runs the block and provides its result
- every call to get(), including the first, waits for that result

 */
class AsyncSingleton<T>(private val asyncBlock: suspend () -> T) {
    private val inProgress = AtomicBoolean(false)
    private val delayedDependency = DelayedDependency<T>()

    suspend fun get(): T {
        // getAndSet lets only the first caller run the block; every other caller skips it and
        // suspends in dependency() until the value arrives.
        if (!inProgress.getAndSet(true)) {
            val value = try {
                asyncBlock()
            } catch (e: Throwable) {
                inProgress.set(false)
                throw e
            }
            delayedDependency.provideDependency(value)
        }
        return delayedDependency.dependency()
    }

}
