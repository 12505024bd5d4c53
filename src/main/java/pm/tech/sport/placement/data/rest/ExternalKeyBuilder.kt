/*
 * Builds ExternalKey values from either an outcome or an external bet request, copying event, line
 * item and odds directly. The selection is a SelectionKey, built by SelectionKeyBuilder for
 * outcomes. It is rendered with toString and reparsed by Gson into a JSON array.
 */
package pm.tech.sport.placement.data.rest

import com.google.gson.Gson
import com.google.gson.JsonArray

import pm.tech.sport.bets_info.SelectionKeyBuilder
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.dfapi.api.entities.SelectionKey
import pm.tech.sport.placement.data.rest.pojo.ExternalKey
import pm.tech.sport.placement.data.rest.pojo.ExternalPlaceBetRequest

class ExternalKeyBuilder(private val selectionKeyBuilder: SelectionKeyBuilder) {

    private fun buildSelectionKey(outcome: OutcomeItem): JsonArray =
        mapSelectionKeyToString(selectionKeyBuilder.buildSelectionKey(outcome))

    /**
     * Depends on toString producing JSON array text; any other text makes Gson's parse fail.
     */
    private fun mapSelectionKeyToString(key: SelectionKey): JsonArray = Gson().fromJson(
        key.toString(),
        JsonArray::class.java
    )

    fun buildExternalKey(outcome: OutcomeItem) = ExternalKey(
        eventId = outcome.eventId,
        lineItemId = outcome.marketLineItemId,
        selection = buildSelectionKey(outcome),
        odds = outcome.odd,
    )

    fun buildExternalKey(betRequest: ExternalPlaceBetRequest) = ExternalKey(
        eventId = betRequest.eventId,
        lineItemId = betRequest.lineItemId,
        selection = mapSelectionKeyToString(betRequest.selectionKey),
        odds = betRequest.odds,
    )
}
