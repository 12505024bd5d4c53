/*
 * Domain form of a sport event result, pairing the shared identifiers with a LineEvent supplied to
 * the mapper.
 */
package tech.pm.ams.parisearch.domain.entity

import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

data class SportEventDomainModel(

    override val requestId: String,

    override val searchHash: String,

    val lineEvent: LineEvent

) : PariSearchDomainModel(requestId, searchHash)
