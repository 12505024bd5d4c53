/*
 * Holds optional sport and event positions for overview analytics.
 */
package pm.tech.sport.common.ui.analytics.models

data class OverviewPositionAnalyticsModel(val sportIndex: Int?, val eventIndex: Int?)
