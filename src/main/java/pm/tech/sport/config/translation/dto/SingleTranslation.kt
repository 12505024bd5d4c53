/*
 * Holds one translated string with no condition, as used for trading types.
 */
package pm.tech.sport.config.translation.dto

internal data class SingleTranslation(
    val translation: String
)
