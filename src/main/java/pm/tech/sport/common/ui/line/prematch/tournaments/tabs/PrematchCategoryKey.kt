/*
 * Serializable category-plus-sport key; TournamentsTabs.init passes it to componentFor to obtain
 * its tab component.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.tabs

import java.io.Serializable

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.SportKey

data class PrematchCategoryKey(
    val categoryKey: CategoryKey,
    val sportKey: SportKey
) : Serializable
