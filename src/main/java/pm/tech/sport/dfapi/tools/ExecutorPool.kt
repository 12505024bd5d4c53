/*
 * Spreads work over a fixed set of executors by counting users per executor: the executor getter
 * hands out the least-used one and raises its count, and releaseExecutor lowers it again, so each
 * executor taken should be released once to keep the counts balanced.
 */
package pm.tech.sport.dfapi.tools

import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal class ExecutorPool(
    private val executorFactory: () -> Executor = { Executors.newFixedThreadPool(1) },
    executorsCount: Int = 4
) {

    private val executorsMap: MutableMap<Executor, Long> = Collections.synchronizedMap(mutableMapOf())

    init {
        if (executorsCount <= 0)
            throw IllegalArgumentException("executorsCount cannot be less than 1")

        repeat(executorsCount) {
            executorsMap[executorFactory()] = 0
        }
    }

    // Picks the executor with the fewest users and counts one more user for it
    internal val executor: Executor @Synchronized get() {

        val iterator = executorsMap.iterator()
        var entry: MutableMap.MutableEntry<Executor, Long>? = null

        if (iterator.hasNext()) {

            entry = iterator.next()

            if (iterator.hasNext()) {

                var value = entry.value

                do {
                    val currentEntry = iterator.next()
                    val newValue = currentEntry.value

                    // Strict comparison keeps the earliest least-used entry in insertion order;
                    // with counts 1, 0, 0 the second executor is picked and its count becomes 1.
                    if (value > newValue) {
                        entry = currentEntry
                        value = newValue
                    }

                } while (iterator.hasNext())
            }
        }

        val executor = requireNotNull(entry).key
        val count = executorsMap[executor]!!

        executorsMap[executor] = count + 1L

        return executor
    }

    @Synchronized
    internal fun releaseExecutor(executor: Executor) {
        // An executor not created by this pool has no entry, so !! throws; releasing more times
        // than taken drives the count below zero.
        val count = executorsMap[executor]!!
        executorsMap[executor] = count - 1L
    }
}
