/*
 * Singleton campaign screen event with no payload; one instance is shared everywhere.
 */
package com.tordedor.domain.campaign

object OpenWithdrawalEvent : CampaignContentScreenEvent()
