/*
 * Immutable data for one event details header, which groups the main content, extra match info,
 * optional pitch animation, statistics and favourite state.
 */
package pm.tech.sport.common.ui.details.header.models

import androidx.annotation.ColorInt

data class EventDetailsHeaderUiModel(
        @ColorInt
        val backgroundColorInt: Int,
        val title: String,
        val headerMainContentUiModel: HeaderMainContentUiModel,
        val additionalMatchInfoUiModel: AdditionalMatchInfoUiModel,
        val pitchAnimationInfoUiModel: PitchAnimationInfoUiModel?,
        val statisticsUiModel: List<StatisticUiModel>,
        val bookmakerComment: String?,
        val isFavorite: Boolean,
        val eventName: String,
        val startTime: Long,
        val sportId: String
)
