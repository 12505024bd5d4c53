/*
 * Discovery event declared as an object, so one shared instance carries no data.
 */
package com.tordedor.domain.discovery

object CloseCoinEvent : DiscoveryEvent()
