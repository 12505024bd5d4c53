/*
 * Flags which event info icons show, all off by default, with regulation null when absent.
 */
package pm.tech.sport.common.ui.line.events.models

data class InfoIconsUiModel(
    val isLive: Boolean = false,
    val hasStream: Boolean = false,
    val hasStatistics: Boolean = false,
    val hasHighlights: Boolean = false,
    val regulation: String? = null,
)
