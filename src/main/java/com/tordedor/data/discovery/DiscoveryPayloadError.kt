/*
 * Generic wrapper carrying a single error value of any type.
 */
package com.tordedor.data.discovery

data class DiscoveryPayloadError<T>(
        val error: T
)
