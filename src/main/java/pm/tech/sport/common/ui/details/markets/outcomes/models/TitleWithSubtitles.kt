/*
 * Title row with a name and two subtitles, tagged by a TitleWithSubTitleType variant.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

import pm.tech.sport.codegen.MarketKey

data class TitleWithSubtitles internal constructor(
    val name: String,
    val firstSubTitle: String,
    val secondSubTitle: String,
    val type: TitleWithSubTitleType,
    val prompt: String,
    val tooltipAnalytic: MarketKey,
) : EventRowUiModel(), Title {
    /**
     * Display text is name, then both subtitles; type, prompt and tooltipAnalytic stay out.
     */
    override val allTextToShow = listOf(name, firstSubTitle, secondSubTitle)
}
