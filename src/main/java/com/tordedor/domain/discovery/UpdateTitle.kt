/*
 * Event carrying a new title string; data class, so equal titles make equal events.
 */
package com.tordedor.domain.discovery

data class UpdateTitle(val title: String) : DiscoveryEvent()
