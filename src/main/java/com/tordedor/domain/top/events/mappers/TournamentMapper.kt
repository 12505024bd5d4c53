/*
 * Builds the tournament header for an event card: a text line made from the event's category and
 * tournament names, plus colour resources chosen by whether the event is live.
 */
package com.tordedor.domain.top.events.mappers

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.presentation.top.entity.EventTournamentUiModel

import javax.inject.Inject

import pm.tech.sport.codegen.Stage
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class TournamentMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {
    private val Stage.isLive: Boolean
        get() = this == Stage.LIVE

    fun map(lineEvent: LineEvent): EventTournamentUiModel {
        // `sport` holds the category name and `category` the tournament name. A missing one
        // becomes empty while the separator stays, e.g. null category with tournament "Cup" gives
        // ". Cup".
        val sport = lineEvent.category?.name ?: ""
        val category = lineEvent.tournament?.name ?: ""

        // A live event gets the live_prefix string and a space first, e.g. "<prefix> England.
        // Premier League".
        return with(StringBuilder()) {
            if (lineEvent.stage.isLive) {
                append(resourcesRepository.getString(R.string.live_prefix))
                append(' ')
            }
            append(sport)

            append('.')
            append(' ')

            append(category)
        }
            .let {
                // Live events get colorLive as background with white text; all other stages get a
                // light grey background with grey text.
                val textColorId = when (lineEvent.stage.isLive) {
                    true -> R.color.colorLive
                    else -> R.color.backgroundGreyLightExtra
                }
                val textForegroundColorId = when (lineEvent.stage.isLive) {
                    true -> com.tordedor.domain.R.color.colorWhite
                    else -> com.tordedor.domain.R.color.textColorGrey
                }
                EventTournamentUiModel(
                    name = it.toString(),
                    backgroundColorId = textColorId,
                    textColorId = textForegroundColorId
                )
            }
    }
}
