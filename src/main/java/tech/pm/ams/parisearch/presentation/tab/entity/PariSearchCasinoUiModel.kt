package tech.pm.ams.parisearch.presentation.tab.entity

import android.net.Uri
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel

/**
 * A found casino game, opened through [url].
 */
sealed class PariSearchCasinoUiModel(
    open val requestId: String,
    open val searchHash: String,
    open val url: Uri,
    open val lobbyId: String,
    open val analyticsModel: SearchResultAnalyticsModel,
) : PariSearchUiModel()
