/*
 * Pairs an event overview UI model with the category key that groups it.
 */
package tech.pm.ams.favorites.presentation.entity

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel

data class EventWrapperUiModel(
    val categoryKey: CategoryKey,
    val eventOverviewUiModel: EventOverviewUiModel
)
