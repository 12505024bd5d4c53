/*
 * Flattened top-widget event keys plus the personalization method reported by the server.
 */
package com.tordedor.data.top

import pm.tech.sport.codegen.RichEventKey

data class TopWidgetEventsDataModel(
    val eventsList: List<RichEventKey>,
    val personalizationModel: String? = null
)
