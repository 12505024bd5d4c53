/*
 * Sealed base, so a `when` over statistic entries can be exhaustive.
 */
package pm.tech.sport.common.ui.details.header.models

sealed class StatisticUiModel
