/*
 * Builds a SelectionKey from three sources: the market entity's key supplies market type, period,
 * result kind and sub-period, the market item supplies the parameters, and the outcome key
 * supplies the type and values. The string variant is that key's toString output.
 */
package pm.tech.sport.dfapi.api

import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.MarketItemsKey
import pm.tech.sport.codegen.OutcomesKey
import pm.tech.sport.dfapi.api.entities.SelectionKey

fun buildSelectionKey(
    outcomeType: OutcomesKey,
    marketItem: MarketItemsKey,
    marketEntity: MarketEntity
): SelectionKey {
    return SelectionKey(
        marketEntity.key.marketType,
        marketItem.marketParameters,
        marketEntity.key.period,
        marketEntity.key.resultKind,
        outcomeType.type,
        outcomeType.values,
        marketEntity.key.subPeriod
    )
}

fun buildSelectionKeyStr(
    outcomeType: OutcomesKey,
    marketItem: MarketItemsKey,
    marketEntity: MarketEntity
): String {
    return buildSelectionKey(
        outcomeType,
        marketItem,
        marketEntity
    ).toString()
}
