/*
 * Pairs a socket line event with its REST result's request id.
 */
package tech.pm.ams.search.domain

import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

data class EventDomainModel(
    val lineEvent: LineEvent,
    val requestId: String?
)
