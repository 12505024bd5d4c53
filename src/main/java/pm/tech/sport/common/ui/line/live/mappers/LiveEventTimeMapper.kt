/*
 * Produces the live time label and optional regulation text for an event, taking either a line
 * event or event details. Both entry points feed one private map. That map first builds a period
 * label, merged with the note for e-sports. It then picks a time text from the score comment type
 * and duration, and joins the two through getLiveEventTime. Localized strings come from the
 * resources repository.
 */
package pm.tech.sport.common.ui.line.live.mappers

import com.tordedor.ui.R

import org.threeten.bp.Duration

import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.Sports
import pm.tech.sport.common.ui.line.events.models.EventTimeOverview
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.directfeed.kit.sports.details.entities.EventData
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreCommentType
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class LiveEventTimeMapper(private val resourcesRepository: ResourcesRepository) {

  private fun getDurationString(duration: Duration): String {
    // Minutes are truncated, so a duration of 12 minutes 59 seconds gives "12'".
    return "${duration.toMinutes()}'"
  }

  /**
   * Period "2" and time "12'" give "2 12'"; when both are empty, the generic live string is used
   * instead.
   */
  private fun getLiveEventTime(period: String, time: String): String = when {
    period.isNotEmpty() && time.isNotEmpty() -> "$period $time"
    period.isNotEmpty() -> period
    time.isNotEmpty() -> time
    else -> resourcesRepository.getString(R.string.sport_event_live)
  }

  // For e-sports the note is shown next to the period; other sports show the period only.
  private fun specifyForSport(sport: SportEntity, note: String?, eventPeriod: String): String? = when {
    // With period "X" and note "Y" the result is "X / Y"; a blank period gives the note alone, or
    // "" if the note is null.
    sport.id == Sports.E_SPORT.id -> when {
      eventPeriod.isNotBlank() -> "$eventPeriod${if (note != null) " / $note" else ""}"
      note == null -> ""
      else -> note
    }

    else -> eventPeriod
  }

  fun map(event: LineEvent): EventTimeOverview = map(
    sport = event.sport.data,
    eventData = event.eventData,
    regulation = event.regulation,
    shouldDisplayRegulations = event.sport.data.isScoreboards,
  )

  /**
   * Details always show the regulation, while line events show it only when their sport has
   * scoreboards.
   */
  internal fun map(eventDetails: EventDetails): EventTimeOverview = map(
    sport = eventDetails.sport,
    eventData = eventDetails.eventData,
    regulation = eventDetails.regulation,
    shouldDisplayRegulations = true,
  )

  private fun map(
    sport: SportEntity,
    eventData: EventData,
    regulation: String?,
    shouldDisplayRegulations: Boolean,
  ): EventTimeOverview {
    val stage = eventData.stage
    var period = specifyForSport(sport, eventData.note, stage.name) ?: ""
    // A break stage suppresses the minute counter for EMPTY and OVER_TIME comments, leaving the
    // period as computed and without the live fallback.
    val isAdditionalTime = stage.isBreak
    val commentType = eventData.scoreCommentType
    val duration = eventData.duration
    when {
      // HALF_TIME is tested before duration, so it shows only the break text even without a
      // duration; every later arm can treat duration as non-null.
      commentType == ScoreCommentType.HALF_TIME -> {
        val breakText = resourcesRepository.getString(R.string.event_break)
        period = getLiveEventTime(period = "", time = breakText)
      }
      // With no duration, only the period is shown, or the generic live text if the period is
      // empty.
      duration == null -> {
        period = getLiveEventTime(period = period, time = "")
      }
      commentType == ScoreCommentType.EMPTY ||
        commentType == ScoreCommentType.OVER_TIME -> {
        if (!isAdditionalTime) {
          val durationTime = getDurationString(duration)
          period = getLiveEventTime(period = period, time = durationTime)
        }
      }
      commentType == ScoreCommentType.PLUS -> {
        // The score comment is appended right after the minutes, e.g. 45 minutes and comment "+2"
        // give "45'+2".
        val comment = getDurationString(duration) + eventData.scoreComment
        period = getLiveEventTime(period = period, time = comment)
      }
      commentType == ScoreCommentType.FINAL_TIME -> {
        period = getLiveEventTime(period = period, time = "")
      }
      else -> {
        val breakText = resourcesRepository.getString(R.string.event_break)
        period = getLiveEventTime(period = "", time = breakText)
      }
    }
    return EventTimeOverview.Live(
      textTime = period,
      regulation = if (shouldDisplayRegulations) regulation else null,
    )
  }
}
