/*
 * Turns an outright event into a header carrying only the outright's name. If the participants are
 * not outrights, the as? cast gives null and the name becomes an empty string.
 */
package pm.tech.sport.common.ui.details.header.mappers.dependent.sport

import pm.tech.sport.common.ui.details.header.models.HeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.models.OutrightHeaderMainContentUiModel
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants

class OutrightHeaderMainContentMapper {
    fun map(eventDetails: EventDetails): HeaderMainContentUiModel {
        val outrights = eventDetails.participants as? Participants.Outrights
        return OutrightHeaderMainContentUiModel(outrights?.name ?: "")
    }
}
