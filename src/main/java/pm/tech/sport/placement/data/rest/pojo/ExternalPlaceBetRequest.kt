/*
 * Holds the event, line item, selection key, odds and amount for placing one bet, with no Gson
 * annotations.
 */
package pm.tech.sport.placement.data.rest.pojo

import pm.tech.sport.dfapi.api.entities.SelectionKey

data class ExternalPlaceBetRequest(
    val eventId: String,
    val odds: Double,
    val amount: Double,
    val lineItemId: String,
    val selectionKey: SelectionKey
)
