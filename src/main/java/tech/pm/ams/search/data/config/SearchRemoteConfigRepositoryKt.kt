/*
 * Default search limits that SearchSettings uses when a value is not passed in.
 */
package tech.pm.ams.search.data.config

internal const val MAX_EVENTS_COUNT_DEFAULT = 50
internal const val EVENT_COUNT_PER_PAGE_DEFAULT = 10
