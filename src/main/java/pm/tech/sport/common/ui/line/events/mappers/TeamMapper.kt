/*
 * Builds the two team entries of an event from its competitors. map works out an active flag for
 * each side, and buildTeam turns name, URL and flag into the UI model chosen by TeamModelType.
 * Events whose participants are not Competitors get a TeamsModel with both teams null.
 */
package pm.tech.sport.common.ui.line.events.mappers

import com.tordedor.ui.R
import pm.tech.sport.common.Sports
import pm.tech.sport.common.ui.line.events.models.LogoTeamUiModel
import pm.tech.sport.common.ui.line.events.models.ScoreboardTeamUiModel
import pm.tech.sport.common.ui.line.events.models.SimpleTeamUiModel
import pm.tech.sport.common.ui.line.events.models.TeamModelType
import pm.tech.sport.common.ui.line.events.models.TeamUiModel
import pm.tech.sport.common.ui.line.events.models.TeamsModel
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants

class TeamMapper(
    private val imagePlaceholderMapper: ImagePlaceholderMapper
) {
    /**
     * The result type depends on both teamModelType and whether isActive is true, false or null.
     * The isUFC argument is not read in the body.
     */
    private fun buildTeam(
        teamName: String?,
        teamModelType: TeamModelType,
        url: String?,
        sport: SportEntity,
        isActive: Boolean?,
        isUFC: Boolean
    ): TeamUiModel = when (teamModelType) {
        // With a flag, the active side gets a bullet prefix and the other side two spaces, which
        // keeps the names aligned. Without a flag the name is unchanged, including null.
        TeamModelType.STANDARD_TEAM -> SimpleTeamUiModel(
            teamName = when (isActive) {
                true -> "\u2022 $teamName"
                false -> "  $teamName"
                else -> teamName
            }
        )
        TeamModelType.SIMPLE_TEAM -> SimpleTeamUiModel(
            teamName = teamName
        )
        // For logo and scoreboard types, a true or false flag gives a ScoreboardTeamUiModel with
        // an indicator icon, and null gives a LogoTeamUiModel. A null name or URL becomes an empty
        // string.
        TeamModelType.LOGO_TEAM, TeamModelType.SCOREBOARD_TEAM -> {
            val placeholder = imagePlaceholderMapper.map(sport)
            when (isActive) {
                true -> ScoreboardTeamUiModel(
                    name = teamName.orEmpty(),
                    url = url.orEmpty(),
                    placeholder = placeholder,
                    activeIndicatorRes = getActiveIconRes()
                )
                false -> ScoreboardTeamUiModel(
                    name = teamName.orEmpty(),
                    url = url.orEmpty(),
                    placeholder = placeholder,
                    activeIndicatorRes = getDisabledIconRes(sport)
                )
                null -> LogoTeamUiModel(
                    name = teamName.orEmpty(),
                    url = url.orEmpty(),
                    placeholder = placeholder
                )
            }
        }
    }

    private fun getActiveIconRes(): Int = R.drawable.ic_point_indicator

    /**
     * Only cricket has an icon for the inactive side, and every other sport gets 0.
     */
    private fun getDisabledIconRes(sport: SportEntity): Int {
        return if (sport.id == Sports.CRICKET.id) {
            R.drawable.ic_cricket_indicator
        } else {
            0
        }
    }

    private fun SportEntity.isUFC() =
        id == Sports.UFC.id


    fun map(
        sport: SportEntity,
        participants: Participants,
        teamModelType: TeamModelType
    ): TeamsModel {
        // Any participants type other than Competitors returns both teams as null.
        val competitors = participants as? Participants.Competitors ?: return TeamsModel(null, null)

        val homeTeam = competitors.leftStandardCompetitor
        val awayTeam = competitors.rightStandardCompetitor

        // Flags are set only when at least one side is active. Home active with away inactive
        // gives true and false. If neither is active, both flags are null and no side is marked.
        val leftIsActive =
            if (homeTeam.isActive || awayTeam.isActive) homeTeam.isActive
            else null

        val rightIsActive =
            if (homeTeam.isActive || awayTeam.isActive) awayTeam.isActive
            else null

        // Both sides share the same type and sport, so they differ only in name, URL and flag.
        return TeamsModel(
            firstTeam = buildTeam(
                teamName = homeTeam.name,
                teamModelType = teamModelType,
                url = homeTeam.url,
                sport = sport,
                isActive = leftIsActive,
                isUFC = sport.isUFC()
            ),
            secondTeam = buildTeam(
                teamName = awayTeam.name,
                teamModelType = teamModelType,
                url = awayTeam.url,
                sport = sport,
                isActive = rightIsActive,
                isUFC = sport.isUFC()
            )
        )
    }
}
