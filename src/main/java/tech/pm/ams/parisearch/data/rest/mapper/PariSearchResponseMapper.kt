/*
 * Turns a flat search response into typed results: casino items become game models and game-event
 * items become sport event models. An item that lacks any required field, or has no type, is
 * dropped instead of failing the whole list. A response without items gives an empty list. Request
 * id and search hash come from the response, so all results from one call share them.
 */
package tech.pm.ams.parisearch.data.rest.mapper

import javax.inject.Inject

import tech.pm.ams.parisearch.data.rest.dto.GeneralResponseItemType
import tech.pm.ams.parisearch.data.rest.dto.PariSearchFlatResponse
import tech.pm.ams.parisearch.data.rest.entity.GameDataModel
import tech.pm.ams.parisearch.data.rest.entity.PariSearchDataModel
import tech.pm.ams.parisearch.data.rest.entity.SportEventDataModel

class PariSearchResponseMapper @Inject constructor() {

    fun map(response: PariSearchFlatResponse): List<PariSearchDataModel> {
        // Each return@mapNotNull null below skips only the current item, and a null items list
        // ends in emptyList().
        return response.items?.mapNotNull { generalResponseItem ->
            when (generalResponseItem.itemType) {
                GeneralResponseItemType.CASINO -> {
                    val casinoResponseItem = generalResponseItem.item ?: return@mapNotNull null
                    // The request id and search hash are checked for every item, so if either is
                    // missing from the response, every item is dropped.
                    val requestId = response.requestId ?: return@mapNotNull null
                    val searchHash = response.searchHash ?: return@mapNotNull null
                    val lobbyId = casinoResponseItem.lobbyId ?: return@mapNotNull null
                    // The raw game type string is stored as discoveryService and is not converted
                    // to an enum.
                    val gameType = casinoResponseItem.gameType ?: return@mapNotNull null
                    val backgroundImagePath =
                        casinoResponseItem.backgroundImagePath ?: return@mapNotNull null
                    val runPath = casinoResponseItem.runPath ?: return@mapNotNull null
                    val displayName = casinoResponseItem.displayName ?: return@mapNotNull null
                    // The run path is made to start with a slash: "games/x" becomes "/games/x",
                    // while "/games/x" stays as it is.
                    GameDataModel(
                        requestId = requestId,
                        searchHash = searchHash,
                        lobbyId = lobbyId,
                        discoveryService = gameType,
                        backgroundImagePath = backgroundImagePath,
                        runPath = if (!runPath.startsWith('/')) "/$runPath" else runPath,
                        displayName = displayName
                    )
                }
                GeneralResponseItemType.GAME_EVENT -> {
                    val gameEventItem = generalResponseItem.item ?: return@mapNotNull null
                    val requestId = response.requestId ?: return@mapNotNull null
                    val searchHash = response.searchHash ?: return@mapNotNull null
                    val eventId = gameEventItem.id ?: return@mapNotNull null
                    SportEventDataModel(
                        requestId = requestId,
                        searchHash = searchHash,
                        eventId = eventId
                    )
                }
                // Items with no type give null, so they are dropped from the list.
                null -> null
            }
        } ?: emptyList()
    }

    companion object
}
