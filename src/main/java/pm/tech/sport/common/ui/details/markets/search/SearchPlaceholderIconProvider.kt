/*
 * Finds the empty-search icon for one event by reading its data from DFApi at call time and
 * passing its stage and sport to SportPlaceholderMapper. Missing data passes nulls, which yields
 * the soccer drawable.
 */
package pm.tech.sport.common.ui.details.markets.search

import android.net.Uri
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.dfapi.api.DFApi

class SearchPlaceholderIconProvider(
    private val dfApi: DFApi,
    private val eventKey: RichEventKey,
    private val sportPlaceholderMapper: SportPlaceholderMapper
) {
    fun getIcon() : Uri? {
        val eventData = dfApi.getOrNull(eventKey)
        return sportPlaceholderMapper.map(
            eventData?.value?.stage,
            eventData?.value?.sport
        )
    }
}
