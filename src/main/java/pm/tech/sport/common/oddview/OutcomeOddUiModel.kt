/*
 * Serializable display state for one outcome odd: the formatted text, the raw value, the query, a
 * color resource and optional styling.
 */
package pm.tech.sport.common.oddview

import androidx.annotation.ColorRes

import java.io.Serializable

data class OutcomeOddUiModel(
    val oddText: String,
    val oddValue: Double?,
    val outcomeQuery: OutcomeQuery,
    @ColorRes val textColor: Int,
    val paintFlag: Int? = null,
    val includePadding: Boolean = true
) : Serializable
