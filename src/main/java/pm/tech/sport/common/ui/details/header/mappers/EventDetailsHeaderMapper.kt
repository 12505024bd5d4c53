/*
 * Builds the event detail header model from event details, combining colour, main content, pitch
 * animation or statistics, extra match info and a title. A pitch animation suppresses statistics
 * entirely. The title is the championship name for live scoreboard sports; otherwise it is
 * composed from stage, elapsed minutes or half time, a live label or start time, and an optional
 * regulation prefix.
 */
package pm.tech.sport.common.ui.details.header.mappers

import com.tordedor.ui.R
import java.util.Locale
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.ui.details.header.models.AdditionalMatchInfoUiModel
import pm.tech.sport.common.ui.details.header.models.EventDetailsHeaderUiModel
import pm.tech.sport.common.ui.details.header.models.StatisticHeaderUiModel
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreCommentType

public class EventDetailsHeaderMapper(
    private val sportModelMapper: SportModelMapper,
    private val headerMainContentMapper: HeaderMainContentMapper,
    private val eventStatisticsMapper: EventStatisticsMapper,
    private val eventNameMapper: EventNameMapper,
    private val pitchAnimationMapper: PitchAnimationMapper,
    resourcesRepository: ResourcesRepository
) {
    /**
     * Gives text such as "05 Mar 18:30" for prematch titles, with the month abbreviation in the
     * formatter's default locale.
     */
    private val hoursMinutesFormatter = DateTimeFormatter.ofPattern("dd MMM HH:mm")
    private val liveHeaderTitle = resourcesRepository.getString(R.string.sport_event_live)
    private val halfTimeString = resourcesRepository.getString(R.string.sport_half_time)

    public fun map(eventDetails: EventDetails?): EventDetailsHeaderUiModel? {
        if (eventDetails == null) return null
        val sportBackgroundColor = sportModelMapper.map(eventDetails.sportKey).colorInt
        val contentUiModel = headerMainContentMapper.map(eventDetails)

        val pitchAnimation = pitchAnimationMapper.map(eventDetails)
        val statistic = if (pitchAnimation == null) {
            eventStatisticsMapper.map(eventDetails)
        } else {
            emptyList()
        }

        // Statistics count as available only if some entry is not a StatisticHeaderUiModel; a list
        // holding only such entries, or the empty list used when a pitch is shown, gives false.
        val isStatisticsAvailable = statistic.filter { it !is StatisticHeaderUiModel }.isNotEmpty()

        // Highlights are offered for live events only.
        val liveHighlightUrl = when (eventDetails.lineType) {
            LineType.LIVE -> eventDetails.eventData.highlightsUrl
            LineType.PREMATCH -> null
        }

        val additionalMatchModel = AdditionalMatchInfoUiModel(
            translationName = eventNameMapper.mapTranslationName(eventDetails.participants),
            isStreamAvailable = eventDetails.eventData.isStreamAvailable,
            h2hStatistics = eventDetails.eventData.h2hUrl,
            isStatisticsAvailable = isStatisticsAvailable,
            highlights = liveHighlightUrl,
            betradarStatistics = eventDetails.eventData.betradarStatisticsUrl
        )
        val competitionName = if (eventDetails.lineType == LineType.LIVE
            && eventDetails.sport.isScoreboards
        ) eventDetails.championshipName
        else createHeaderTitle(eventDetails)

        return EventDetailsHeaderUiModel(
            backgroundColorInt = sportBackgroundColor,
            title = competitionName.toUpperCase(Locale.getDefault()),
            headerMainContentUiModel = contentUiModel,
            additionalMatchInfoUiModel = additionalMatchModel,
            statisticsUiModel = statistic,
            pitchAnimationInfoUiModel = pitchAnimation,
            bookmakerComment = eventDetails.eventData.note,
            isFavorite = eventDetails.isFavorite,
            eventName = eventNameMapper.mapEventName(eventDetails.participants),
            startTime = eventDetails.eventData.startTime?.toEpochSecond(ZoneOffset.UTC) ?: 0,
            sportId = eventDetails.sport.id
        )
    }

    private fun createHeaderTitle(eventDetails: EventDetails): String {
        // Half time shows the half-time string; otherwise the duration is shown in whole minutes
        // with an apostrophe, so 37 minutes gives "37'", and a missing duration gives an empty
        // string.
        val timeString = when (eventDetails.eventData.scoreCommentType) {
            ScoreCommentType.HALF_TIME -> halfTimeString
            else -> eventDetails.eventData.duration?.toMinutes()?.toString()?.let { "$it'" } ?: ""
        }
        val stageName = eventDetails.eventData.stage.name
        // During a break only the stage name is shown; otherwise stage "S" and 37 minutes give "S
        // 37'". A blank result falls back to the live label, or to the formatted start time for
        // prematch events.
        val title = if (eventDetails.eventData.stage.isBreak) stageName
        else "$stageName $timeString"
        val composedTitle = if (title.isBlank()) {
            when (eventDetails.lineType) {
                LineType.LIVE -> liveHeaderTitle
                LineType.PREMATCH -> eventDetails.eventData.startTime?.let { hoursMinutesFormatter.format(it) } ?: ""
            }
        } else title
        // A non-blank regulation "R" is prefixed, giving "R / S 37'".
        return if (eventDetails.regulation.isNullOrBlank()) composedTitle
        else "${eventDetails.regulation} / $composedTitle"
    }
}
