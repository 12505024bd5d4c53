/*
 * Turns an event's competitor list into the Participants shown in details. A match becomes exactly
 * two StandardCompetitor sides with logo URLs and serving flags. Races and outrights become the
 * event name plus a list of SimpleCompetitor entries. The sport configuration decides whether a
 * serving side can be marked active.
 */
package pm.tech.sport.directfeed.kit.sports.details.mappers

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.Server
import pm.tech.sport.codegen.Type
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants
import pm.tech.sport.directfeed.kit.sports.details.entities.SimpleCompetitor
import pm.tech.sport.directfeed.kit.sports.details.entities.StandardCompetitor

internal class ParticipantsMapper(
    private val competitorUrlLogoMapper: CompetitorUrlLogoMapper,
    private val sportConfigRepository: SportConfigRepository
) {

    companion object {
        private const val DEFAULT_EVENT_TEAM_COUNT = 2
    }

    fun map(eventEntity: EventEntity): Participants? {
        // The when is used as a value without an else branch, so each Type value must have a
        // branch here.
        return when (eventEntity.value.type) {
            Type.MATCH -> mapStandardEvent(eventEntity)

            Type.RACE,
            Type.OUTRIGHTS -> mapOutrightEvent(eventEntity)
        }
    }

    private fun mapStandardEvent(eventEntity: EventEntity): Participants.Competitors? {
        val sportId = eventEntity.value.sport
        val sport = sportConfigRepository.getSport(sportId)

        val competitors = eventEntity.value.competitors
        // A match without exactly two competitors, such as one or three, yields null, and
        // EventDetailsMapper then returns null as well.
        if (competitors.size != DEFAULT_EVENT_TEAM_COUNT) return null

        // isActive is true only when the scoreboard names this side as server and the sport
        // supports an active team; a missing scoreboard gives false.
        val team1 = StandardCompetitor(
            id = competitors[0].id,
            name = competitors[0].name,
            isActive = eventEntity.value.scoreboard?.server == Server.TEAM1 && sport.isActiveTeamSupported,
            url = competitorUrlLogoMapper.map(sportId, competitors[0].id)
        )

        val team2 = StandardCompetitor(
            id = competitors[1].id,
            name = competitors[1].name,
            isActive = eventEntity.value.scoreboard?.server == Server.TEAM2 && sport.isActiveTeamSupported,
            url = competitorUrlLogoMapper.map(sportId, competitors[1].id)
        )

        return Participants.Competitors(team1, team2)
    }

    /**
     * Outrights keep every competitor in the given order, with no logo and no count check, so an
     * empty list stays empty.
     */
    private fun mapOutrightEvent(eventEntity: EventEntity): Participants.Outrights {
        return Participants.Outrights(
            eventEntity.value.name,
            eventEntity.value.competitors.map { SimpleCompetitor(it.id, it.name) }
        )
    }

}
