/*
 * Serializable pairing of a navigator action event with an optional discovery service and path,
 * both null by default.
 */
package com.tordedor.presentation.navigation

import com.tordedor.data.discovery.DiscoveryServices

import java.io.Serializable

data class GlobalNavigatorActionEventModel(
    val globalNavigatorActionEvent: GlobalNavigatorActionEvent,
    val discoveryServices: DiscoveryServices? = null,
    val discoveryPath: String? = null
) : Serializable
