package com.tordedor.data.discovery

/**
 * Payload of a service's "notification:common-success" request: the text to show.
 */
data class DiscoveryCommonSuccessPayload(
    val content: String
)
