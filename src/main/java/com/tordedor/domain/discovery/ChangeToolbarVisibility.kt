/*
 * Discovery event carrying whether the toolbar is shown; equal flags give equal events.
 */
package com.tordedor.domain.discovery

data class ChangeToolbarVisibility(val isShown: Boolean): DiscoveryEvent()
