/*
 * Singleton campaign screen event with no data; every use refers to one object.
 */
package com.tordedor.domain.campaign

object OpenSupportEvent: CampaignContentScreenEvent()
