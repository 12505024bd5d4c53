/*
 * Singleton campaign screen event without payload, matched by its type or identity.
 */
package com.tordedor.domain.campaign

object OpenDepositScreenEvent : CampaignContentScreenEvent()
