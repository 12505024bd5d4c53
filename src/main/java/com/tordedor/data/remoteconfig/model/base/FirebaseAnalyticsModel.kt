/*
 * The Firebase event type overrides both properties and passes them to the sealed base, so
 * data-class equality and copy cover the event and its parameters.
 */
package com.tordedor.data.remoteconfig.model.base

data class FirebaseAnalyticsModel(
    override val event: String,
    override val parameters: Map<String, String>
) : AnalyticsDomainModel(event, parameters)
