/*
 * Identifies a tournament by its string id, as a direct feed key.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedKey

data class TournamentKey(
    val id: String
) : DirectFeedKey()
