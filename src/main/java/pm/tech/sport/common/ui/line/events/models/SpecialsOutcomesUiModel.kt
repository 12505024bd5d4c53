/*
 * Outcomes variant holding just an event key, text and color resource.
 */
package pm.tech.sport.common.ui.line.events.models

import androidx.annotation.ColorRes

import pm.tech.sport.codegen.EventKey

data class SpecialsOutcomesUiModel(
    val key: EventKey,
    val text: String,
    @ColorRes val textColor: Int
) : OutcomesUiModel()
