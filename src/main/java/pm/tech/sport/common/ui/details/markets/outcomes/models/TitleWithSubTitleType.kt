/*
 * Variant tag that TitleWithSubtitles stores in its type field.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

enum class TitleWithSubTitleType {
    DEFAULT, TOTAL, OUTRIGHT_TOTAL,
}
