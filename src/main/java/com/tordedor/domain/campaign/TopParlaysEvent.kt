/*
 * Singleton campaign screen event with no payload, kept as one shared instance.
 */
package com.tordedor.domain.campaign

object TopParlaysEvent : CampaignContentScreenEvent()
