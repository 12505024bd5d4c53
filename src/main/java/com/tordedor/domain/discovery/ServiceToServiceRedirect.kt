/*
 * Event naming a target discovery service plus an optional path, which may be null.
 */
package com.tordedor.domain.discovery

import com.tordedor.data.discovery.DiscoveryServices

data class ServiceToServiceRedirect(val service: DiscoveryServices, val path: String?) : DiscoveryEvent()
