/*
 * Discovery event carrying a path string; as a data class, equal paths give equal events.
 */
package com.tordedor.domain.discovery

data class AbsolutePathRedirect(val path: String) : DiscoveryEvent()
