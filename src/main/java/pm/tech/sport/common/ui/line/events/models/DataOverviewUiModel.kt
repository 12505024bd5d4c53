/*
 * Overview variant that holds just an event key and a date string.
 */
package pm.tech.sport.common.ui.line.events.models

import pm.tech.sport.codegen.EventKey

data class DataOverviewUiModel(override val key: EventKey, val date: String) : EventOverviewUiModel()
