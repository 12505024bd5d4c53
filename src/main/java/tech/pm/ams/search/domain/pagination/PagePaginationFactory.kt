/*
 * Builds counter paginations with skip 0 and step 10 by default, so the first load requests offset
 * 0 with 10 items.
 */
package tech.pm.ams.search.domain.pagination

class PagePaginationFactory {
    fun <T> counterPagination(
        skip: Int = 0,
        step: Int = 10,
        getRequest: suspend (Int, Int) -> T
    ): PageCounterPagination<T> {
        return PageCounterPagination(skip, step, getRequest)
    }
}
