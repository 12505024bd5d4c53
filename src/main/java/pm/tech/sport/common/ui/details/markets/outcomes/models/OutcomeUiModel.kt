/*
 * Display state of one outcome: its query, name and odds, plus frozen, selected and clickable
 * flags. The clickable flag defaults to true.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

import pm.tech.sport.common.oddview.OutcomeOddUiModel
import pm.tech.sport.common.oddview.OutcomeQuery

data class OutcomeUiModel(
    val outcomeQuery: OutcomeQuery,
    val name: String,
    val odd: OutcomeOddUiModel,
    val isFrozen: Boolean,
    val isSelected: Boolean,
    val isClickable: Boolean = true
)
