/*
 * Pairs a row model with the search text, possibly null, that it is rendered against.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

data class EventRowSearchWrapperUiModel(
    val eventRowUiModel: EventRowUiModel,
    val searchedText: String?
)
