/*
 * Carries one side of a two-competitor event: its id, display name, serving flag and logo URL.
 */
package pm.tech.sport.directfeed.kit.sports.details.entities

data class StandardCompetitor(val id: String, val name: String, val isActive: Boolean, val url: String)
