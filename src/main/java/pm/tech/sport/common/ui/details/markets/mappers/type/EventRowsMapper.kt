/*
 * Single-method contract that turns one market into its ordered list of display rows.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market

internal fun interface EventRowsMapper {
    fun map(market: Market): List<EventRowUiModel>
}
