/*
 * Groups the first, draw and second outcomes as one outcomes variant; any of the three may be
 * null.
 */
package pm.tech.sport.common.ui.line.events.models

import pm.tech.sport.common.ui.details.markets.outcomes.models.OutcomeUiModel

data class StandardOutcomesUiModel(
    val firstOutcomeEventOverview: OutcomeUiModel?,
    val drawOutcomeEventOverview: OutcomeUiModel?,
    val secondOutcomeEventOverview: OutcomeUiModel?,
) : OutcomesUiModel()
