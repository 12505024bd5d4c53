/*
 * Generic wrapper carrying a single success value of any type.
 */
package com.tordedor.data.discovery

data class DiscoveryPayloadSuccess<T>(
        val data: T
)
