/*
 * Wraps an AtomicReference in methods that all take the instance lock, so calls never interleave.
 */
package pm.tech.sport.dfapi.tools

import java.util.concurrent.atomic.AtomicReference

internal class DfAtomicReference<T>(value: T) {

    private val atomicReference = AtomicReference(value)

    @Synchronized
    fun get(): T {
        return atomicReference.get()
    }

    @Synchronized
    fun getAndUpdate(block: (T) -> T): T {
        var current: T
        var next: T

        // Holding the lock, compareAndSet succeeds first time, so block runs once; the old value
        // is returned.
        do {

            current = get()
            next = block(current)

        } while (!atomicReference.compareAndSet(current, next))

        return current
    }

    @Synchronized
    fun set(value: T) {
        atomicReference.set(value)
    }
}
