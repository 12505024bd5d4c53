/*
 * Singleton campaign screen event with no payload; every reference points to the same object.
 */
package com.tordedor.domain.campaign

object OpenLiveTabEvent: CampaignContentScreenEvent()
