/*
 * Assembles the full EventDetails for one event. It combines the participants, statistics, score
 * and additional-data mappers with the sport's configuration and the event's favorite state. The
 * result is null when participants cannot be mapped, for example a match whose competitor count is
 * not two.
 */
package pm.tech.sport.directfeed.kit.sports.details.mappers

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteState
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

internal class EventDetailsMapper(
        private val additionalDataMapper: AdditionalDataMapper,
        private val participantsMapper: ParticipantsMapper,
        private val statisticsMapper: StatisticsMapper,
        private val scoreDataMapper: ScoreDataMapper,
        private val favoriteState: FavoriteState,
        private val sportConfigRepository: SportConfigRepository,
        private val sportsWithRegulations: List<String>
) {

    /**
     * A null tournamentName becomes an empty championship name. The regulation is kept only for
     * sports listed in sportsWithRegulations, and a missing scoreboard gives stage 0.
     */
    fun map(event: EventEntity, tournamentName: String?): EventDetails? {
        val sport = event.value.sport.let {
            val sport = sportConfigRepository.getSport(it)
            sport
        }

        // Arguments are evaluated in order, so the sport lookup runs before participantsMapper can
        // bail out with return null. requireNotNull also runs first and throws when the event has
        // no sport. The statistics mapper runs here and again inside mapEventData.
        return EventDetails(
                lineType = LineType.fromStage(event.value.stage),
                sport = sport,
                stage = event.value.scoreboard?.stage ?: 0,
                sportKey = SportKey(requireNotNull(event.value.sport)),
                participants = participantsMapper.map(event) ?: return null,
                statistics = statisticsMapper.map(event),
                eventData = additionalDataMapper.mapEventData(event),
                championshipName = tournamentName ?: "",
                scoreData = scoreDataMapper.map(event),
                isFavorite = favoriteState.isEventFavorite(event.key.id),
                regulation = if (event.value.sport in sportsWithRegulations) event.value.regulation else null
        )
    }

}
