/*
 * Removes entities whose ids appear in the BlockLineContent lists. Sports, categories, tournaments
 * and events are matched by key id, and markets are matched by market type. DFEntityChanges
 * applies this filter only to newly added entities.
 */
package pm.tech.sport.dfapi.parsing

import pm.tech.sport.codegen.CategoryEntity
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.SportEntity
import pm.tech.sport.codegen.TournamentEntity
import pm.tech.sport.dfapi.api.BlockLineContent
import pm.tech.sport.dfschema.api.DirectFeedEntity

internal class LineContentFilter(
    private val blocks: BlockLineContent
) {

    fun filter(content: Set<DirectFeedEntity>): Set<DirectFeedEntity> {
        return content.filter { filter(it) }.toSet()
    }

    /**
     * Returns true to keep the entity, so any entity type not listed here is always kept.
     */
    private fun filter(entity: DirectFeedEntity): Boolean {
        return when (entity) {
            is SportEntity -> {
                blocks.sports.none { it == entity.key.id }
            }
            is CategoryEntity -> {
                blocks.categories.none { it == entity.key.id }
            }
            is TournamentEntity -> {
                blocks.tournaments.none { it == entity.key.id }
            }
            is EventEntity -> {
                blocks.events.none { it == entity.key.id }
            }
            is RichEventEntity -> {
                // Rich events are checked against the same events block list as plain events, so
                // one blocked id hides both kinds.
                blocks.events.none { it == entity.key.id }
            }
            is MarketEntity -> {
                blocks.ignoredMarkets.none { it == entity.key.marketType }
            }
            else -> true
        }
    }
}
