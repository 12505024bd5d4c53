/*
 * Stateless singleton subtype of ExternalAnalyticsEvent. It carries no data and is visible only
 * within its module.
 */
package tech.pm.ams.search.data.analytics.entity

internal object SearchEndEvent : ExternalAnalyticsEvent()
