/*
 * Maps one sport-event search result to a full or a short event card, chosen by the tab's
 * extended-items flag. SportContract supplies the sport's name, icon and colour, along with the
 * event name, start time and outcomes, while the custom scheme builder makes the event link. Both
 * paths need the event's category and tournament names and return null when either is absent;
 * PariSearchDataMapper then filters that result out. buildTitle joins category and tournament into
 * the card heading and adds the sport name only on the full card.
 */
package tech.pm.ams.parisearch.presentation.tab.mapper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import javax.inject.Inject
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.parisearch.R
import tech.pm.ams.parisearch.data.analytics.entity.SearchCoefficientDataAnalyticsModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel
import tech.pm.ams.parisearch.domain.entity.SportEventDomainModel
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel
import tech.pm.ams.parisearch.presentation.tab.entity.PariSearchUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.ParticipantsTextModel
import tech.pm.ams.parisearch.presentation.tab.entity.ShortSportEventCardUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.SportEventUiModel
import tech.pm.ams.parisearch.presentation.tab.view.CardTitleUiModel

class SportUiMapper @Inject constructor(
    private val context: Context,
    private val pariSearchSportContract: SportContract,
    private val resourcesRepository: ResourcesContract,
    private val customSchemeBuilder: CustomSchemeBuilder
) {

    // "Sport. Category. Tournament"; the sport part is skipped when absent or already contained in the category name
    private fun buildTitle(categoryName: String, tournamentName: String, sportName: String?): String {
        // Example: sport "Tennis", category "ATP" and tournament "Open" give "Tennis. ATP. Open";
        // with category "Tennis Women" the sport is dropped, giving "Tennis Women. Open". The
        // contains check is case-sensitive.
        return buildString {
            if (sportName != null && !categoryName.contains(sportName)) {
                append(sportName)
                append('.').append(' ')
            }
            append(categoryName).append('.').append(' ').append(tournamentName)
        }
    }

    @Suppress("DEPRECATION_ERROR")
    fun map(event: SportEventDomainModel, index: Int, requestDataModel: CategoryTabRequestDataModel): PariSearchUiModel? {
        // The sport overview is fetched up front because both branches use its colour and icon.
        val sportOverviewUiModel = pariSearchSportContract.mapSport(event.lineEvent.sport.key)
        val title = pariSearchSportContract.mapEventName(event.lineEvent)
        // The analytics record is built before the category and tournament checks, so it is
        // discarded whenever they return null; its position text is the zero-based index within
        // the sport group.
        val analyticsModel = SearchResultAnalyticsModel(
            requestDataModel.categoryTabName,
            eventName = title,
            positionIndex = index.toString(),
            eventStage = event.lineEvent.stage.name,
            resultItemType = "sport_event",
            resultItemId = event.lineEvent.key.id,
            requestId = event.requestId
        )
        return if (requestDataModel.isExtendedItemsEnabled) {
            // An event lacking a category or a tournament is not shown at all: the elvis return
            // makes the whole map call yield null.
            val categoryName = event.lineEvent.category?.name ?: return null
            val tournamentName = event.lineEvent.tournament?.name ?: return null
            // Competitors fill both participant names; outrights carry only one name, placed on
            // the left, with a different type code.
            SportEventUiModel(
                requestId = event.requestId,
                searchHash = event.searchHash,
                clickUri = customSchemeBuilder.buildEventCustomSchemeUri(event.lineEvent.key.id),
                eventId = event.lineEvent.key.id,
                analyticsModel = analyticsModel,
                eventTime = pariSearchSportContract.mapEventTime(event.lineEvent)
                    .spannableString(context),
                participantsTextModel = when (val participants = event.lineEvent.participants) {
                    is Participants.Competitors -> participants.let { competitors ->
                        ParticipantsTextModel(
                            leftParticipantVisibleName = competitors.leftStandardCompetitor.name,
                            rightParticipantVisibleName = competitors.rightStandardCompetitor.name,
                            type = 1
                        )
                    }

                    is Participants.Outrights -> ParticipantsTextModel(
                        leftParticipantVisibleName = participants.name,
                        type = 2
                    )
                },
                outcomes = pariSearchSportContract.mapOutcomes(event.lineEvent),
                title = CardTitleUiModel(
                    buildTitle(categoryName, tournamentName, sportOverviewUiModel.title),
                    sportOverviewUiModel.iconUrl,
                    sportOverviewUiModel.colorInt
                ),
                coefficientDataAnalyticsModel = SearchCoefficientDataAnalyticsModel(
                    eventId = event.lineEvent.key.id,
                    eventName = title,
                    sportId = event.lineEvent.sport.key,
                    eventStage = event.lineEvent.stage.name,
                    positionIndex = index.toString(),
                    requestId = event.requestId
                ),
            )
        } else {
            // The short card uses the event name as its description and passes no sport name to
            // buildTitle, so its heading is always "Category. Tournament".
            val teamsTitle = pariSearchSportContract.mapEventName(event.lineEvent)
            val categoryName = event.lineEvent.category?.name ?: return null
            val tournamentName = event.lineEvent.tournament?.name ?: return null
            // The cast throws ClassCastException if the drawable resource is not a
            // GradientDrawable.
            val backgroundDrawable =
                resourcesRepository.getDrawable(R.drawable.rectangle_rounded_corners_background_drawable) as GradientDrawable
            backgroundDrawable.setColor(sportOverviewUiModel.colorInt)
            // Alpha runs from 0 to 255, so 25 leaves the sport-coloured background mostly
            // transparent.
            backgroundDrawable.alpha = 25

            ShortSportEventCardUiModel(
                requestId = event.requestId,
                searchHash = event.searchHash,
                clickUri = customSchemeBuilder.buildEventCustomSchemeUri(event.lineEvent.key.id),
                eventId = event.lineEvent.key.id,
                analyticsModel = analyticsModel,
                description = teamsTitle,
                title = buildTitle(categoryName, tournamentName, null),
                colorInt = sportOverviewUiModel.colorInt,
                iconUrl = sportOverviewUiModel.iconUrl,
                backgroundDrawable = backgroundDrawable
            )
        }
    }
}
