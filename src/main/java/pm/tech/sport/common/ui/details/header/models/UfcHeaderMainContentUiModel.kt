/*
 * Header content holding only the teams model, with no title or scores.
 */
package pm.tech.sport.common.ui.details.header.models

import pm.tech.sport.common.ui.line.events.models.TeamsModel

data class UfcHeaderMainContentUiModel(val teamsModel: TeamsModel) : HeaderMainContentUiModel()
