package com.tordedor.pmcommon.pagination.coroutine

import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads a list page by page: each newPage asks the loader for the page of the current tag and
 * returns that page's entities (or the error of the failed load). The tag of the next page comes
 * from tagCalculator; nextPageAvailabilityChecker says whether there is one, and once there is
 * none newPage returns an empty last page.
 */
class PaginationCoroutinesPageRequest<TAG, ENTITY, RESPONSE>(
    initialBundle: TAG?,
    private val loader: suspend (TAG?) -> RESPONSE,
    private val tagCalculator: (TAG?, RESPONSE) -> TAG?,
    private val nextPageAvailabilityChecker: (TAG?, RESPONSE) -> Boolean,
    private val entitiesGetter: (RESPONSE) -> List<ENTITY>
) {

    private val mutex = Mutex()
    private var tag: TAG? = initialBundle
    private var hasMore = true

    suspend fun newPage(): Result<PaginationData<ENTITY>, Exception> = mutex.withLock {
        if (!hasMore) return@withLock Result.success(PaginationData(emptyList(), false))
        try {
            val response = loader(tag)
            val page = entitiesGetter(response)
            hasMore = nextPageAvailabilityChecker(tag, response)
            tag = tagCalculator(tag, response)
            Result.success(PaginationData(page, hasMore))
        } catch (e: Exception) {
            Result.error(e)
        }
    }
}
