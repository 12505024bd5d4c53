/*
 * Sealed base for analytics events, so its subclasses must stay in this package and module, which
 * lets a when over it be exhaustive.
 */
package com.tordedor.data.remoteconfig.model.base

sealed class AnalyticsDomainModel(
    open val event: String,
    open val parameters: Map<String, String>
)
