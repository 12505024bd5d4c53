/*
 * Singleton campaign screen event with no payload; its type alone carries meaning.
 */
package com.tordedor.domain.campaign

object OpenPromotionsScreenEvent: CampaignContentScreenEvent()
