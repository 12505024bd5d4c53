/*
 * Campaign screen event carrying discovery services and an optional path that defaults to null.
 */
package com.tordedor.domain.campaign

import com.tordedor.data.discovery.DiscoveryServices

class OpenDiscoveryScreenEvent(val discoveryServices: DiscoveryServices, val discoveryPath: String? = null) :
    CampaignContentScreenEvent()
