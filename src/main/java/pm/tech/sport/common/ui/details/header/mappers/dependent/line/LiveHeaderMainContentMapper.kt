/*
 * Chooses which sport-specific mapper builds the main content of a live event's details header.
 * Outright participants are tested first, whatever the layout. Otherwise the sport's live layout
 * picks the UFC mapper or the detailed scoreboard mapper. TOTAL, and any other layout, goes to the
 * logo mapper. Each branch passes the same EventDetails to one injected mapper and returns that
 * mapper's model.
 */
package pm.tech.sport.common.ui.details.header.mappers.dependent.line

import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.LogoLiveHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.OutrightHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.ScoreboardHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.UfcHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.models.HeaderMainContentUiModel
import pm.tech.sport.config.settings.config.markets.LiveLayoutOverview
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants

class LiveHeaderMainContentMapper(
    private val logoLiveHeaderMainContentMapper: LogoLiveHeaderMainContentMapper,
    private val ufcHeaderMainContentMapper: UfcHeaderMainContentMapper,
    private val scoreboardHeaderMainContentMapper: ScoreboardHeaderMainContentMapper,
    private val outrightHeaderMainContentMapper: OutrightHeaderMainContentMapper
) {

    fun map(eventDetails: EventDetails): HeaderMainContentUiModel = when {
        // Checked before the layout, so an outright event gets the outright model even when its
        // sport's layout is UFC or DETAILED.
        eventDetails.participants is Participants.Outrights -> outrightHeaderMainContentMapper.map(eventDetails)

        eventDetails.sport.liveLayoutOverview == LiveLayoutOverview.UFC -> ufcHeaderMainContentMapper.map(eventDetails)

        eventDetails.sport.liveLayoutOverview == LiveLayoutOverview.DETAILED -> scoreboardHeaderMainContentMapper.map(eventDetails)

        // This gives the same result as the else branch; it only names the TOTAL case.
        eventDetails.sport.liveLayoutOverview == LiveLayoutOverview.TOTAL -> logoLiveHeaderMainContentMapper.map(eventDetails)

        else -> logoLiveHeaderMainContentMapper.map(eventDetails)
    }
}
