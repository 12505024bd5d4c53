package tech.pm.ams.parisearch.presentation.tab.entity

import android.net.Uri
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel

/**
 * A found sport event, opened through [clickUri].
 */
sealed class PariSearchSportUiModel(
    open val requestId: String,
    open val searchHash: String,
    open val clickUri: Uri,
    open val analyticsModel: SearchResultAnalyticsModel,
    open val eventId: String,
) : PariSearchUiModel()
