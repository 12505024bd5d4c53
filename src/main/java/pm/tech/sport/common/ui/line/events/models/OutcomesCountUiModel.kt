/*
 * Display text plus its size for the outcomes count; equality compares both values.
 */
package pm.tech.sport.common.ui.line.events.models

data class OutcomesCountUiModel(
    val text: String,
    val textSize: Float
)
