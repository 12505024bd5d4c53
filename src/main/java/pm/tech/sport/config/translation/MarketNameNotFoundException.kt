/*
 * Exception raised when no market name matches the given market info; its message lists the
 * translations that were searched.
 */
package pm.tech.sport.config.translation

import pm.tech.sport.config.translation.dto.TranslationItem

class MarketNameNotFoundException internal constructor(
    marketInfo: Translator.MarketTranslationInfo,
    translations: List<TranslationItem>
) : Exception("Cannot find market name for $marketInfo, translations $translations")
