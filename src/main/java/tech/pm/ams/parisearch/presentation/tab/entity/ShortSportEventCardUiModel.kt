/*
 * Carries everything a compact sport event search card shows, plus the search identifiers and
 * analytics data it passes up to the shared sport result base.
 */
package tech.pm.ams.parisearch.presentation.tab.entity

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel

/**
 * The background arrives as a ready GradientDrawable object rather than as values describing one,
 * while colorInt is a separate packed colour.
 */
data class ShortSportEventCardUiModel(
    override val requestId: String,
    override val searchHash: String,
    override val clickUri: Uri,
    override val eventId: String,
    override val analyticsModel: SearchResultAnalyticsModel,
    val title: String,
    val description: String,
    val colorInt: Int,
    val iconUrl: String,
    val backgroundDrawable: GradientDrawable
) : PariSearchSportUiModel(
    requestId,
    searchHash,
    clickUri,
    analyticsModel,
    eventId
)
