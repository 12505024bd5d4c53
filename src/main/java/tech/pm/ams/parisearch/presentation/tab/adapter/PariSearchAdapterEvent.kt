/*
 * Defines the events that result holders send up through the adapter's callback: an outcome tap, a
 * custom URI to open, and coefficient analytics data.
 */
package tech.pm.ams.parisearch.presentation.tab.adapter

import android.net.Uri
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import tech.pm.ams.parisearch.data.analytics.entity.SearchCoefficientDataAnalyticsModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchCoefficientValueAnalyticsModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel

sealed class PariSearchAdapterEvent {

    data class OnOutcomeClick(val action: EventViewHolderAction) : PariSearchAdapterEvent()

    /**
     * Pairs the URI with the analytics model of the search result it came from.
     */
    data class OnCustomUri(
        val uri: Uri,
        val analyticsModel: SearchResultAnalyticsModel
    ) : PariSearchAdapterEvent()

    /**
     * Carries both the data and value analytics models of a tapped coefficient.
     */
    data class OnCoefficientClickAnalytics(
        val dataAnalyticsModel: SearchCoefficientDataAnalyticsModel,
        val valueAnalyticsModel: SearchCoefficientValueAnalyticsModel
    ) : PariSearchAdapterEvent()
}
