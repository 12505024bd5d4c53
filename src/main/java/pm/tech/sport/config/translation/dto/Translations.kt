/*
 * Groups translation tables by kind; each table may be null.
 */
package pm.tech.sport.config.translation.dto

internal data class Translations(
    val markets: Map<String, List<TranslationItem>>?,
    val outcomes: Map<String, List<TranslationItem>>?,
    val periods: Map<String, List<TranslationItem>>?,
    val tradingTypes: Map<Long, SingleTranslation>?,
    val stages: Map<String, Map<String, String>>?,
    val prompts: Map<String, List<TranslationItem>>?
)
