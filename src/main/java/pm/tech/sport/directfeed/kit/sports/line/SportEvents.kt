/*
 * Roots the event tree with one sport key over its category groups.
 */
package pm.tech.sport.directfeed.kit.sports.line

import pm.tech.sport.codegen.SportKey

data class SportEvents(
    val key: SportKey,
    val categoryEvents: List<CategoryEvents>,
)
