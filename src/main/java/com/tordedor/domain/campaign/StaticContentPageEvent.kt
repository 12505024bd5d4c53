/*
 * Campaign screen event carrying a required, non-null page URL string.
 */
package com.tordedor.domain.campaign

class StaticContentPageEvent(val pageUrl: String): CampaignContentScreenEvent()
