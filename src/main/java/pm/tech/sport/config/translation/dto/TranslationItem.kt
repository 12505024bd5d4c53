/*
 * Holds one conditional translation with full and short text variants.
 */
package pm.tech.sport.config.translation.dto

internal data class TranslationItem(
    val condition: String,
    val translation: String,
    val shortTranslation: String
)
