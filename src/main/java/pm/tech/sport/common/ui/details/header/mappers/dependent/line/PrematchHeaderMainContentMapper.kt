/*
 * Picks the mapper that builds the main content of a prematch event's details header. Outright
 * participants are tested first, then the sport's prematch layout. UFC goes to the UFC mapper, and
 * every other layout falls to the logo mapper. The event is passed through unchanged.
 */
package pm.tech.sport.common.ui.details.header.mappers.dependent.line

import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.LogoPrematchHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.OutrightHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.UfcHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.models.HeaderMainContentUiModel
import pm.tech.sport.config.settings.config.markets.PrematchLayoutOverview
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants

class PrematchHeaderMainContentMapper(
    private val outrightHeaderMainContentMapper: OutrightHeaderMainContentMapper,
    private val logoMapperHeader: LogoPrematchHeaderMainContentMapper,
    private val ufcMapper: UfcHeaderMainContentMapper
) {

    fun map(eventDetails: EventDetails): HeaderMainContentUiModel = when {
        // Order matters here: an outright event whose sport has a UFC prematch layout still maps
        // as outright.
        eventDetails.participants is Participants.Outrights -> outrightHeaderMainContentMapper.map(eventDetails)

        eventDetails.sport.prematchLayoutOverview == PrematchLayoutOverview.UFC -> ufcMapper.map(eventDetails)

        else -> logoMapperHeader.map(eventDetails)
    }
}
