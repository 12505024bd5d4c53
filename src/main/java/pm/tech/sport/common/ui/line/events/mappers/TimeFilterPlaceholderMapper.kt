/*
 * Turns a time filter into the placeholder shown when no events match. Every branch uses the same
 * icon, and only the title string, looked up through the resources repository, differs between
 * live, time-range and prematch filters.
 */
package pm.tech.sport.common.ui.line.events.mappers

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.ui.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.config.settings.config.markets.TimeFilter

internal class TimeFilterPlaceholderMapper(private val resourcesRepository: ResourcesRepository) {

    fun map(timeFilter: TimeFilter) = when {
        timeFilter.isLive -> ErrorUIModel(
            icon = R.drawable.ic_no_events_for_filter,
            title = resourcesRepository.getString(R.string.live_placeholder)
        )

        // Reached only for non-live filters. A set time range selects the time-filter title, and a
        // null range falls through to the prematch title.
        !timeFilter.isLive && timeFilter.timeRange != null -> ErrorUIModel(
            icon = R.drawable.ic_no_events_for_filter,
            title = resourcesRepository.getString(R.string.time_filter_placeholder)
        )

        else -> ErrorUIModel(
            icon = R.drawable.ic_no_events_for_filter,
            title = resourcesRepository.getString(R.string.prematch_placeholder)
        )
    }
}
