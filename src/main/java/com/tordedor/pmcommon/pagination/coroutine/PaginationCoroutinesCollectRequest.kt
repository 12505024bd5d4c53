package com.tordedor.pmcommon.pagination.coroutine

import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads a list page by page and collects the pages: each newPage asks the loader for the page of
 * the current tag and emits all entities loaded so far, or the error of the failed load. The tag
 * of the next page comes from tagCalculator; nextPageAvailabilityChecker says whether there is
 * one. The last emission is replayed to new collectors.
 */
class PaginationCoroutinesCollectRequest<TAG, ENTITY, RESPONSE>(
    private val initialBundle: TAG?,
    private val loader: suspend (TAG?) -> RESPONSE?,
    private val tagCalculator: (TAG?, RESPONSE?) -> TAG?,
    private val nextPageAvailabilityChecker: (TAG?, RESPONSE?) -> Boolean,
    private val entitiesGetter: (RESPONSE) -> List<ENTITY>
) {

    private val mutex = Mutex()
    private val results = MutableSharedFlow<Result<PaginationData<ENTITY>, Exception>>(replay = 1)
    private var tag: TAG? = initialBundle
    private var hasMore = true
    private val entities = mutableListOf<ENTITY>()

    fun flow(): SharedFlow<Result<PaginationData<ENTITY>, Exception>> = results.asSharedFlow()

    /** Loads the next page; does nothing once the last page is in. */
    suspend fun newPage() {
        mutex.withLock {
            if (!hasMore) return
            val result = try {
                val response = loader(tag)
                entities += response?.let(entitiesGetter).orEmpty()
                tag = tagCalculator(tag, response)
                hasMore = nextPageAvailabilityChecker(tag, response)
                Result.success<PaginationData<ENTITY>, Exception>(PaginationData(entities.toList(), hasMore))
            } catch (e: Exception) {
                Result.error(e)
            }
            results.emit(result)
        }
    }

    /** Forgets the pages loaded: the next newPage starts again from the first. */
    suspend fun resetPagination() {
        mutex.withLock {
            tag = initialBundle
            hasMore = true
            entities.clear()
        }
    }
}
