/*
 * Carries a tournament's key, name, optional sort order and favorite flag.
 */
package pm.tech.sport.directfeed.kit.sports.line.common

import pm.tech.sport.codegen.TournamentKey

data class LineTournament(
  val key: TournamentKey,
  val name: String,
  val sortOrder: Long? = null,
  val isFavorite: Boolean
)
