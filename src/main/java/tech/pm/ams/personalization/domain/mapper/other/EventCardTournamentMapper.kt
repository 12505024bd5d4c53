/*
 * Formats a sports event's category and tournament into one label, and picks the label and
 * background colors by whether the event's stage is live.
 */
package tech.pm.ams.personalization.domain.mapper.other

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import pm.tech.sport.codegen.Stage
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.ui.entity.EventTournamentUiModel
import tech.pm.ams.personalization.ui.entity.TextDataUiModel

class EventCardTournamentMapper @Inject constructor(
    private val context: Context,
) {
    private fun isLive(stage: Stage): Boolean = stage == Stage.LIVE

    fun map(lineEvent: LineEvent): EventTournamentUiModel {
        // A missing category or tournament becomes an empty string, so the ". " separator is
        // always written; with neither, a non-live label is just ". ".
        val categoryName = lineEvent.category?.name.orEmpty()
        val tournamentName = lineEvent.tournament?.name.orEmpty()
        val stage = lineEvent.stage

        // Example: a live event in category A and tournament B gives the live_prefix string, a
        // space, then "A. B".
        val textTour = StringBuilder().apply {
            if (isLive(stage)) {
                append(context.getString(R.string.live_prefix))
                append(' ')
            }
            append(categoryName)
            append('.')
            append(' ')
            append(tournamentName)
        }.toString()

        // Colors are resource ids resolved through ContextCompat, so the model holds final color
        // ints rather than ids.
        val textTourColor = if (isLive(lineEvent.stage)) {
            R.color.colorWhite
        } else {
            R.color.textColorGrey
        }.run { ContextCompat.getColor(context, this) }

        return EventTournamentUiModel(
            nameText = TextDataUiModel(
                text = textTour,
                textColor = textTourColor,
            ),
            backgroundColor = if (isLive(lineEvent.stage)) {
                R.color.colorLive
            } else {
                R.color.colorPrematch
            }.run { ContextCompat.getColor(context, this) }
        )
    }
}
