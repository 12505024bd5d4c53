/*
 * Holds one event card list item: the tournament strip, the event overview and the analytics data
 * for that card.
 */
package tech.pm.ams.personalization.ui.entity

import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel

/**
 * Width and height default to 0 and are writable here, though the base class exposes them
 * read-only.
 */
data class EventCardUiModel(
    val eventTournamentUiModel: EventTournamentUiModel,
    val eventOverviewUiModel: EventOverviewUiModel,
    val analyticsModel: PersonalContentCardAnalyticsModel,
    override var width: Int = 0,
    override var height: Int = 0
) : PersonalContentListUiModel(width, height) {

    /**
     * Event cards are never treated as small, whatever their size.
     */
    override fun isSmallCard(): Boolean = false
}
