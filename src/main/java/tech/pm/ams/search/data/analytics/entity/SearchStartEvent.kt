/*
 * ExternalAnalyticsEvent subtype that carries an optional screen id, the same nullable type that
 * sendSearchScreenOpened takes.
 */
package tech.pm.ams.search.data.analytics.entity

internal data class SearchStartEvent(val screenId: String?) : ExternalAnalyticsEvent()
