/*
 * Hands out invocation ids as decimal strings "0", "1", "2" from a per-instance atomic counter.
 */
package pm.tech.sport.dfapi.core

import java.util.concurrent.atomic.AtomicLong

internal class InvocationId {

    private val invocationIdCounter = AtomicLong()

    fun create(): String {
        return invocationIdCounter.getAndIncrement().toString()
    }
}
