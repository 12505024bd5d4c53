/*
 * Singleton campaign screen event without fields, kept as one shared instance.
 */
package com.tordedor.domain.campaign

object OpenLoyaltyProgramScreenEvent: CampaignContentScreenEvent()
