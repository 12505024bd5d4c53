/*
 * Turns one casino-game search result into a list item for a category tab. The game's service and
 * run path become a custom-scheme link, and its background path is appended to the application
 * base URL. An analytics record carries the tab name, the item's position, the lobby id and the
 * request id. The tab's extended-items flag alone picks the full card or the short card, and both
 * receive the same data.
 */
package tech.pm.ams.parisearch.presentation.tab.mapper

import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import javax.inject.Inject
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel
import tech.pm.ams.parisearch.domain.entity.GameDomainModel
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel
import tech.pm.ams.parisearch.presentation.tab.entity.GameUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.PariSearchUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.ShortGameCardUiModel

class GameUiMapper @Inject constructor(
    private val applicationContract: ApplicationContract,
    private val customSchemeBuilder: CustomSchemeBuilder
) {

    /**
     * index is the zero-based position of the game within its service group, as counted by
     * PariSearchDataMapper; it is stored as text in the analytics record, so the third game of a
     * group reports "2".
     */
    fun map(game: GameDomainModel, index: Int, requestDataModel: CategoryTabRequestDataModel): PariSearchUiModel {
        val gameUrl = customSchemeBuilder.buildServiceToServiceCustomSchemeUri(game.discoveryService, game.runPath)
        // Base URL and image path are joined with no separator added, so one of them has to supply
        // the slash.
        val imageUrl = "${applicationContract.getBaseUrl()}${game.backgroundImagePath}"

        val analyticsModel = SearchResultAnalyticsModel(
            requestDataModel.categoryTabName,
            positionIndex = index.toString(),
            resultItemType = RESULT_TYPE_CASINO,
            resultItemId = game.lobbyId,
            requestId = game.requestId
        )

        return if (requestDataModel.isExtendedItemsEnabled) {
            GameUiModel(
                requestId = game.requestId,
                searchHash = game.searchHash,
                url = gameUrl,
                lobbyId = game.lobbyId,
                analyticsModel = analyticsModel,
                title = game.displayName,
                imageUrl = imageUrl
            )
        } else {
            ShortGameCardUiModel(
                requestId = game.requestId,
                searchHash = game.searchHash,
                url = gameUrl,
                lobbyId = game.lobbyId,
                analyticsModel = analyticsModel,
                title = game.displayName,
                imageUrl = imageUrl
            )
        }
    }

    companion object {
        private const val RESULT_TYPE_CASINO = "casino_game"
    }
}
