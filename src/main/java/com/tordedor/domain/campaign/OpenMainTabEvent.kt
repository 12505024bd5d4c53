/*
 * Singleton campaign screen event with no payload, matched by an identity or type check.
 */
package com.tordedor.domain.campaign

object OpenMainTabEvent: CampaignContentScreenEvent()
