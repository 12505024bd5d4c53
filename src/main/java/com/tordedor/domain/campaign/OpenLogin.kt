/*
 * Singleton campaign screen event with no data, so only its type matters.
 */
package com.tordedor.domain.campaign

object OpenLogin : CampaignContentScreenEvent()
