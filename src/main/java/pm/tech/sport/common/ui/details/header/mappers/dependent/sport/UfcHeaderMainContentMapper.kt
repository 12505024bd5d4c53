/*
 * Builds the UFC header from the participants mapped as logo teams, the same team type the logo
 * mappers use, with no score or title.
 */
package pm.tech.sport.common.ui.details.header.mappers.dependent.sport

import pm.tech.sport.common.ui.details.header.models.UfcHeaderMainContentUiModel
import pm.tech.sport.common.ui.line.events.mappers.TeamMapper
import pm.tech.sport.common.ui.line.events.models.TeamModelType
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

class UfcHeaderMainContentMapper(
    private val teamMapper: TeamMapper
) {
    fun map(eventDetails: EventDetails): UfcHeaderMainContentUiModel {
        return UfcHeaderMainContentUiModel(
            teamMapper.map(
                eventDetails.sport,
                eventDetails.participants,
                TeamModelType.LOGO_TEAM
            )
        )
    }
}
