/*
 * Singleton campaign screen event with no payload, shared by everyone who sends it.
 */
package com.tordedor.domain.campaign

object OpenFantasyEvent : CampaignContentScreenEvent()
