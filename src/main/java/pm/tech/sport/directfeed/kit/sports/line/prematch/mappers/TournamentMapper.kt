/*
 * Maps tournament entities one-to-one and in order into Tournament models.
 */
package pm.tech.sport.directfeed.kit.sports.line.prematch.mappers

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.TournamentEntity
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament

class TournamentMapper {
    /**
     * The raw categoryId is wrapped in a CategoryKey and sortOrder becomes position. The list is
     * presized to the input size, and an empty input gives an empty list.
     */
    fun map(tournamentEntities: List<TournamentEntity>): List<Tournament> {
        val result = ArrayList<Tournament>(tournamentEntities.size)
        tournamentEntities.forEach {
            result.add(
                Tournament(
                    key = it.key,
                    name = it.value.name,
                    position = it.value.sortOrder,
                    sportKey = it.value.sport,
                    categoryId = CategoryKey(it.value.categoryId)
                )
            )
        }
        return result
    }
}
