/*
 * Turns one outright LineEvent into an OutrightEventOverviewUiModel for the event list. The time
 * block depends on the stage. Prematch events go through PrematchEventTimeMapper in horizontal
 * orientation. Live events get a fixed live label, the event regulation and the live color. The
 * injected mappers build the outcomes label, category flag URL and favorite item, and the other
 * fields are copied from the event.
 */
package pm.tech.sport.common.ui.line.events.mappers

import com.tordedor.ui.R
import pm.tech.sport.codegen.Stage
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.ui.line.events.models.EventTimeOverview
import pm.tech.sport.common.ui.line.events.models.EventTimeOverviewOrientation
import pm.tech.sport.common.ui.line.events.models.OutrightEventOverviewUiModel
import pm.tech.sport.common.ui.line.live.mappers.FavoriteItemBuilder
import pm.tech.sport.common.ui.line.live.mappers.PrematchEventTimeMapper
import pm.tech.sport.common.ui.line.prematch.categories.CategoryLogoProvider
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class OutrightEventOverviewMapper internal constructor(
    private val prematchEventTimeMapper: PrematchEventTimeMapper,
    private val categoryLogoProvider: CategoryLogoProvider,
    private val resourcesRepository: ResourcesRepository,
    private val specialsOutomeUiMapper: SpecialsOutcomesUiMapper,
    private val favoriteItemBuilder: FavoriteItemBuilder
) {

    fun map(lineEvent: LineEvent, favoriteData: FavoriteAnalyticData): OutrightEventOverviewUiModel {
        // The when is used as an expression, so it must cover every Stage value, and adding a
        // stage needs a branch here.
        val time = when (lineEvent.stage) {
            Stage.PREMATCH -> prematchEventTimeMapper.map(
                lineEvent,
                EventTimeOverviewOrientation.HORIZONTAL_TIME
            )
            Stage.LIVE -> EventTimeOverview.Live(
                resourcesRepository.getString(R.string.sport_event_live),
                lineEvent.regulation,
                R.color.sports_color_live
            )
        }
        // Only Participants.Outrights supplies the title name. Any other participants type, or a
        // null name, gives an empty title instead of failing.
        val eventName = (lineEvent.participants as? Participants.Outrights)?.name.orEmpty()
        // key and isFavorite pass through unchanged, and stage is stored as its raw value rather
        // than the enum.
        return OutrightEventOverviewUiModel(
            key = lineEvent.key,
            eventTimeOverviewUiModel = time,
            title = eventName,
            stage = lineEvent.stage.value,
            outcomes = specialsOutomeUiMapper.map(lineEvent),
            flagUrl = categoryLogoProvider.getCategoryIconUrl(lineEvent.category?.isoCode),
            outcomesCount = lineEvent.outcomesCount,
            externalFavoriteItem = favoriteItemBuilder.map(lineEvent, favoriteData),
            isFavoriteSelect = lineEvent.isFavorite
        )
    }
}
