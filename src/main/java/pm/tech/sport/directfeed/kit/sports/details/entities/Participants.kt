/*
 * Models an event's participants as either a left/right pair or a named list of outright
 * competitors, so a when over them is exhaustive.
 */
package pm.tech.sport.directfeed.kit.sports.details.entities

sealed class Participants {
    data class Competitors(
        val leftStandardCompetitor: StandardCompetitor,
        val rightStandardCompetitor: StandardCompetitor,
    ) : Participants()

    data class Outrights(
        val name: String,
        val competitors: List<SimpleCompetitor>
    ) : Participants()

    /**
     * Flattens either shape to id-name pairs: Competitors always yields two entries, left first,
     * while Outrights returns its own list as is, possibly empty.
     */
    val simpleCompetitors: List<SimpleCompetitor>
        get() = when (this) {
            is Competitors -> listOf(
                SimpleCompetitor(leftStandardCompetitor.id, leftStandardCompetitor.name),
                SimpleCompetitor(rightStandardCompetitor.id, rightStandardCompetitor.name),
            )
            is Outrights -> competitors
        }
}
