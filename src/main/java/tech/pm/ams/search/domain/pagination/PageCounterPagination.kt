/*
 * Offset pagination: each load calls the request with the current skip and step, then advances
 * skip by step only if the request returns; removeProgress restores the initial skip.
 */
package tech.pm.ams.search.domain.pagination

import java.util.concurrent.atomic.AtomicInteger

class PageCounterPagination<T>(
    private val initialSkip: Int,
    private val pageStep: Int,
    private val requestFunction: suspend (Int, Int) -> T
) {

    private var pageCounter = AtomicInteger(initialSkip)

    suspend fun load(): T {
        val next = pageCounter.get()
        val result = requestFunction(next, pageStep)
        pageCounter.addAndGet(pageStep)
        return result
    }

    fun removeProgress() {
        pageCounter = AtomicInteger(initialSkip)
    }
}
