/*
 * Reads time filters from the sport config and picks a default filter id for each sport. Every
 * property reads the repository's filter list again. observeDefaultFilterForSport maps each
 * emission of the sports list to either the live or the pre-match default.
 */
package pm.tech.sport.directfeed.kit

import pm.tech.sport.codegen.SportKey
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.settings.config.markets.TimeFilter
import pm.tech.sport.directfeed.kit.sports.line.sport.SportAggregator

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map

internal class TimeFiltersAggregator(
    private val sportAggregator: SportAggregator,
    private val sportConfigRepository: SportConfigRepository,
) {

    val availableTimeFilters: List<TimeFilter>
        get() = sportConfigRepository.getTimeFilters()

    val defaultLiveTimeFilter: TimeFilter?
        get() = availableTimeFilters.firstOrNull { it.isLive }

    val defaultPreMatchTimeFilter: TimeFilter?
        get() = availableTimeFilters.firstOrNull { !it.isLive && it.timeRange == null }

    fun getTimeFilterById(filterId: String): TimeFilter? =
        availableTimeFilters.firstOrNull { it.id == filterId }

    fun observeDefaultFilterForSport(sportKey: SportKey): Observable<String?> {
        return sportAggregator.observeSports().map {
            val sportLine = it.firstOrNull { sport -> sport.key == sportKey }

            when {
                // A sport missing from the current list emits null.
                sportLine == null -> null
                // Any nonzero live count, such as 3, selects the live default id. A count of 0
                // selects the pre-match default, which is the first non-live filter with no time
                // range. Either id is null when no filter matches.
                sportLine.liveEventsCount != 0L -> defaultLiveTimeFilter?.id
                else -> defaultPreMatchTimeFilter?.id
            }
        }
    }
}
