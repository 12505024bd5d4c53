/*
 * Builds the prematch logo header, which carries only the participants mapped as logo teams and
 * has no score or title.
 */
package pm.tech.sport.common.ui.details.header.mappers.dependent.sport

import pm.tech.sport.common.ui.details.header.models.HeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.models.LogoPrematchHeaderMainContentUiModel
import pm.tech.sport.common.ui.line.events.mappers.TeamMapper
import pm.tech.sport.common.ui.line.events.models.TeamModelType
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

class LogoPrematchHeaderMainContentMapper(
    private val teamMapper: TeamMapper
) {
    fun map(eventDetails: EventDetails): HeaderMainContentUiModel {
        return LogoPrematchHeaderMainContentUiModel(
            teamMapper.map(eventDetails.sport, eventDetails.participants, TeamModelType.LOGO_TEAM),
        )
    }
}
