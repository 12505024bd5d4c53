package pm.tech.sport.common.ui.details.header.mappers

import pm.tech.sport.common.ui.details.header.mappers.dependent.line.LiveHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.line.PrematchHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.models.HeaderMainContentUiModel
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

/**
 * Maps line info data; dispatches to [LiveHeaderMainContentMapper] and [PrematchHeaderMainContentMapper]
 * depending on current [LineType].
 */
class HeaderMainContentMapper(
    private val liveHeaderMainContentMapper: LiveHeaderMainContentMapper,
    private val prematchHeaderMainContentMapper: PrematchHeaderMainContentMapper
) {

    /**
     * @throws [IllegalArgumentException] if [lineType] of [eventDetails] is not [LineType.LIVE] or [LineType.PREMATCH]
     */
    fun map(eventDetails: EventDetails): HeaderMainContentUiModel {
        // Only LIVE and PREMATCH have a dedicated mapper. Every other line type reaches the else
        // branch and throws, so callers must filter events before building the header.
        return when(eventDetails.lineType) {
            LineType.LIVE -> liveHeaderMainContentMapper.map(eventDetails)
            LineType.PREMATCH -> prematchHeaderMainContentMapper.map(eventDetails)
            else -> throw IllegalArgumentException("Line state should either be LIVE or PREMATCH")
        }
    }
}
