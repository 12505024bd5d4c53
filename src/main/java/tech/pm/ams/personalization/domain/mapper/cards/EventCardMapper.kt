/*
 * Builds an EventCardUiModel by joining a card's event id with a LineEvent already held in the
 * caller's map. The card is dropped when the id does not give a valid EventKey or when no matching
 * event is in the map. Otherwise the same LineEvent feeds both the tournament part and the
 * SportContract event overview, next to an analytics model.
 */
package tech.pm.ams.personalization.domain.mapper.cards

import javax.inject.Inject
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.common.extentions.getValidEventKey
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel
import tech.pm.ams.personalization.data.rest.dto.personal.CardResponse
import tech.pm.ams.personalization.domain.mapper.other.EventCardTournamentMapper
import tech.pm.ams.personalization.ui.entity.EventCardUiModel

class EventCardMapper @Inject constructor(
    private val eventCardTournamentMapper: EventCardTournamentMapper,
    private val sportContract: SportContract
) {

    fun map(
        cardResponse: CardResponse,
        cardIndex: Int,
        lineEventsMap: Map<EventKey, LineEvent>,
        screenId: String?,
        sportId: String?,
        sectionIndex: Int?,
        positionIndex: Int?,
        favoriteEventSource: FavoriteEventSource,
    ): EventCardUiModel? {

        val eventKey = cardResponse.data?.eventId?.getValidEventKey() ?: return null
        // The event must already be present in lineEventsMap; a key with no entry yields null
        // rather than a card.
        val lineEvent = lineEventsMap[eventKey] ?: return null

        // itemId carries the raw event id string as received, not the parsed EventKey.
        val analyticsModel = PersonalContentCardAnalyticsModel(
            place = screenId,
            sportId = sportId,
            interactionId = cardResponse.interactionId,
            goalId = cardResponse.goalId,
            sectionIndex = sectionIndex,
            positionIndex = positionIndex,
            type = cardResponse.type?.analyticsId,
            itemId = cardResponse.data?.eventId,
            categoryId = cardResponse.categoryId,
            categoryName = cardResponse.categoryName,
            goalName = cardResponse.goalName,
            interactionName = cardResponse.interactionName,
            templateId = cardResponse.templateId,
        )

        // Passes the favorite source and the card's section and position indexes into
        // SportContract's event mapping.
        val favoriteAnalyticsData = FavoriteAnalyticData(favoriteEventSource, sectionIndex, positionIndex)
        return EventCardUiModel(
            eventTournamentUiModel = eventCardTournamentMapper.map(lineEvent),
            eventOverviewUiModel = sportContract.mapEvent(lineEvent, favoriteAnalyticsData),
            analyticsModel = analyticsModel
        )
    }
}
