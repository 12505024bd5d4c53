/*
 * Pairs a Tournament with a Category in one data class, so both travel together as one value.
 */
package pm.tech.sport.directfeed.kit.sports.external

import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Category
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament

data class TournamentWithCategory(val tournament: Tournament, val category: Category)
