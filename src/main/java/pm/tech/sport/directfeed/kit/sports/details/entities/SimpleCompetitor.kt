/*
 * Minimal competitor identity: a string id plus a name.
 */
package pm.tech.sport.directfeed.kit.sports.details.entities

data class SimpleCompetitor(
    val id: String,
    val name: String
)
