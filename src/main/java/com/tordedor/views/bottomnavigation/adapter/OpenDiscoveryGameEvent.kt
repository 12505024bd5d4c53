/*
 * Menu event asking to open a game through the given discovery services and path, with optional
 * analytics data.
 */
package com.tordedor.views.bottomnavigation.adapter

import com.tordedor.data.discovery.DiscoveryServices

data class OpenDiscoveryGameEvent(val discoveryServices: DiscoveryServices, val discoveryPath: String, override val analyticsId: String?, override val analyticsParameters: Map<String, String>?) : SupperMenuEvent(analyticsId, analyticsParameters)
