/*
 * Turns stored history strings into UI models, keeping each entry's position in the list.
 */
package pm.tech.ams.search.common.mapper

import pm.tech.ams.search.common.analytics.HistoryAnalyticsModel
import pm.tech.ams.search.common.entity.HistoryUiModel

class HistoryMapper {
    fun map(historyList: List<String>): List<HistoryUiModel> {
        // The index becomes a string, so the first entry's analytics model carries "0".
        return historyList.mapIndexed { index, item ->
            HistoryUiModel(item, HistoryAnalyticsModel(item, index.toString()))
        }
    }
}
