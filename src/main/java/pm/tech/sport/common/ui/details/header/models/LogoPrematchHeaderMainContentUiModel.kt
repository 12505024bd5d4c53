/*
 * Prematch main content for the header, which holds only the teams model.
 */
package pm.tech.sport.common.ui.details.header.models

import pm.tech.sport.common.ui.line.events.models.TeamsModel

data class LogoPrematchHeaderMainContentUiModel(
        val teamsModel: TeamsModel
) : HeaderMainContentUiModel()
