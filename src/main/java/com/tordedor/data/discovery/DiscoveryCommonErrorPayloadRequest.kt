package com.tordedor.data.discovery

/**
 * Payload of a service's "notification:common-error" request: the error text to show.
 */
data class DiscoveryCommonErrorPayloadRequest(
    val content: String
)
