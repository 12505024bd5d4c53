/*
 * Sport data with its sort order and live event count.
 */
package pm.tech.sport.directfeed.kit.sports.line.prematch.entities

import pm.tech.sport.codegen.SportKey

data class Sport(
    val key: SportKey,
    val name: String,
    val sortOrder: Long,
    val liveEventsCount: Long
)
