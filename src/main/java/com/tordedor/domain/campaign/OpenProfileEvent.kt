/*
 * Singleton campaign screen event with no fields, kept as one shared object.
 */
package com.tordedor.domain.campaign

object OpenProfileEvent : CampaignContentScreenEvent()
