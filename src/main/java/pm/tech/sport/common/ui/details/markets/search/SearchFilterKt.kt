/*
 * Connects a stream of grouped event rows to a SearchFilter. The result of trigger over the rows
 * and the filter's search changes is mapped through filterEventRows, which yields the filtered
 * wrapper rows for the current query.
 */
@file:JvmName("SearchFilterKt")

package pm.tech.sport.common.ui.details.markets.search

import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowSearchWrapperUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

fun Observable<List<List<EventRowUiModel>>>.attachSearchFilter(
    searchFilter: SearchFilter
): Observable<List<EventRowSearchWrapperUiModel>> {
    return trigger(this, searchFilter.searchChangedSubject)
        .map { searchFilter.filterEventRows(it) }
}
