/*
 * Singleton campaign screen event with no payload, kept as a single shared instance.
 */
package com.tordedor.domain.campaign

object OpenEvaCasinoScreenEvent: CampaignContentScreenEvent()
