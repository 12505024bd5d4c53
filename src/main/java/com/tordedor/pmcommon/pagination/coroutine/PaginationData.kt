package com.tordedor.pmcommon.pagination.coroutine

/**
 * Everything loaded so far, page after page, and whether a further page can be asked for.
 */
data class PaginationData<T>(
    val data: List<T>,
    val isHasMore: Boolean
)
