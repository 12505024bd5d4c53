/*
 * Builds the detailed live scoreboard header from participants mapped as scoreboard teams, a
 * title, per-period items from DetailsScoreboardMapper, the total score and a text color per side.
 * The title combines stage, time and regulation. The live and half-time labels are resolved once,
 * when the object is constructed. Each prefers the sport config translation and falls back to a
 * string resource, so later config changes do not reach an existing instance. map runs the private
 * helpers, then compares the parsed totals to pick the colors.
 */
package pm.tech.sport.common.ui.details.header.mappers.dependent.sport

import com.tordedor.ui.R

import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.ui.details.header.mappers.additional.DetailsScoreboardMapper
import pm.tech.sport.common.ui.details.header.models.ScoreboardLiveHeaderMainContentUiModel
import pm.tech.sport.common.ui.line.events.mappers.TeamMapper
import pm.tech.sport.common.ui.line.events.models.TeamModelType
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreCommentType

class ScoreboardHeaderMainContentMapper(
    resourcesRepository: ResourcesRepository,
    sportConfigRepository: SportConfigRepository,
    private val detailsScoreboardMapper: DetailsScoreboardMapper,
    private val teamMapper: TeamMapper
) {

    companion object {
        @Deprecated(message = "")
        const val HALF_TIME_TRANSLATION_KEY = "half-time"

        @Deprecated(message = "")
        const val LIVE_TRANSLATION_KEY = "live"

        private const val DEFAULT_SCORE = "0"
    }

    /**
     * Property initializers run during construction, so both repositories are used only here and
     * are not stored.
     */
    private val liveHeaderTitle = sportConfigRepository.getTranslation(LIVE_TRANSLATION_KEY) ?: resourcesRepository.getString(R.string.sport_event_live)
    private val halfTimeString: String = sportConfigRepository.getTranslation(HALF_TIME_TRANSLATION_KEY) ?: resourcesRepository.getString(R.string.sport_half_time)

    private fun createHeaderTitle(eventDetails: EventDetails): String {
        // At half time the label replaces the clock. Otherwise the duration becomes whole minutes
        // plus an apostrophe, for example 47 minutes gives "47'". A null duration gives an empty
        // string.
        val time = when (eventDetails.eventData.scoreCommentType) {
            ScoreCommentType.HALF_TIME -> halfTimeString
            else -> eventDetails.eventData.duration?.let {
                val minutes = it.toMinutes()
                "$minutes'"
            } ?: ""
        }

        var headerTitle = eventDetails.eventData.stage.name
        // During a break the time is left off and only the stage name is shown.
        if (!eventDetails.eventData.stage.isBreak) {
            headerTitle += " $time"
        }
        // An empty stage name with empty time gives " ", which is blank, so the live label takes
        // its place.
        if (headerTitle.isBlank()) {
            headerTitle = liveHeaderTitle
        }

        val regulation = eventDetails.regulation

        // With regulation "R" and title "T" the result is "R / T"; a null or blank regulation
        // leaves the title alone.
        return if (!regulation.isNullOrBlank()) {
            "$regulation / $headerTitle"
        } else headerTitle
    }

    private fun createTotal(eventDetails: EventDetails): TotalScoreboardUiModel {
        val totalScore = eventDetails.scoreData.score
        val firstTotalScore = totalScore?.firstTeam ?: DEFAULT_SCORE
        val secondTotalScore = totalScore?.secondTeam ?: DEFAULT_SCORE
        return TotalScoreboardUiModel(
            firstTotalScore = firstTotalScore,
            secondTotalScore = secondTotalScore
        )
    }

    fun map(eventDetails: EventDetails): ScoreboardLiveHeaderMainContentUiModel {
        val participants = teamMapper.map(eventDetails.sport, eventDetails.participants, TeamModelType.SCOREBOARD_TEAM)
        val headerTitle = createHeaderTitle(eventDetails)
        val headerItems = detailsScoreboardMapper
            .map(eventDetails.sport, eventDetails)
        val total = createTotal(eventDetails)

        // Non-numeric totals count as 0 only for this comparison; the displayed score strings are
        // not changed.
        val firstTeamScore = total.firstTotalScore.toIntOrNull() ?: 0
        val secondTeamScore = total.secondTotalScore.toIntOrNull() ?: 0
        // A side is white when it is level or ahead and grey when behind. For example, 2:1 gives
        // white and grey, and 1:1 makes both sides white.
        val firstTeamScoreColor = if (firstTeamScore >= secondTeamScore) {
            R.color.textColorWhite
        } else {
            R.color.textColorGrey
        }
        val secondTeamScoreColor = if (firstTeamScore <= secondTeamScore) {
            R.color.textColorWhite
        } else {
            R.color.textColorGrey
        }

        return ScoreboardLiveHeaderMainContentUiModel(
            participants,
            headerTitle,
            headerItems,
            total,
            firstTeamScoreColor,
            secondTeamScoreColor
        )
    }
}
