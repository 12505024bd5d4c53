/*
 * Campaign screen event carrying a required, non-null sport id string.
 */
package com.tordedor.domain.campaign

class OpenPrematchSportScreenEvent(val sportId: String) : CampaignContentScreenEvent()
