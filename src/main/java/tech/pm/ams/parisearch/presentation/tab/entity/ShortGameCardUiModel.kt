package tech.pm.ams.parisearch.presentation.tab.entity

import android.net.Uri
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel

/**
 * A casino game as a one-line card with a small picture.
 */
data class ShortGameCardUiModel(
    override val requestId: String,
    override val searchHash: String,
    override val url: Uri,
    override val lobbyId: String,
    override val analyticsModel: SearchResultAnalyticsModel,
    val title: String,
    val imageUrl: String,
) : PariSearchCasinoUiModel(requestId, searchHash, url, lobbyId, analyticsModel)
