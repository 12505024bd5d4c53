/*
 * Maps every market to no rows, so a market handed to this mapper is not shown.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market

internal class IgnoreMarketMapper : EventRowsMapper {

    override fun map(market: Market): List<EventRowUiModel> = emptyList()
}
