/*
 * Immutable holder of extra match details, where each optional text is nullable and each
 * availability is a separate boolean.
 */
package pm.tech.sport.common.ui.details.header.models

data class AdditionalMatchInfoUiModel(
        val translationName: String,
        val isStreamAvailable: Boolean,
        val h2hStatistics: String?,
        val isStatisticsAvailable: Boolean,
        val highlights: String?,
        val betradarStatistics: String?
)
