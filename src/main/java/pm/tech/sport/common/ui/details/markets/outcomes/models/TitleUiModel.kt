/*
 * Single-line title row whose display text is only text; prompt and tooltipAnalytic stay out of
 * allTextToShow.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

import pm.tech.sport.codegen.MarketKey

data class TitleUiModel internal constructor(
    val text: String,
    val prompt: String,
    val tooltipAnalytic: MarketKey,
): EventRowUiModel(), Title {
    override val allTextToShow = listOf(text)
}
