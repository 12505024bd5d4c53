/*
 * Campaign screen event carrying a required, non-null event key string.
 */
package com.tordedor.domain.campaign

class OpenEventDetailsEvent(val eventKeyString: String) : CampaignContentScreenEvent()
