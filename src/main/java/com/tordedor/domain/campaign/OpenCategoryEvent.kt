/*
 * Campaign screen event with no payload; each construction yields a distinct instance.
 */
package com.tordedor.domain.campaign

class OpenCategoryEvent : CampaignContentScreenEvent()
