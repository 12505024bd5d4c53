/*
 * Pairs a tournament's key and value as a direct feed entity, and TYPE holds the entity's name.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedEntity

data class TournamentEntity(
    override val key: TournamentKey,
    val value: TournamentValue
) : DirectFeedEntity() {
    companion object {
        val TYPE: String = "TournamentEntity"
    }
}
