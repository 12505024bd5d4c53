/*
 * Stateless event the mapper returns for the BETSLIP_EVENTS campaign type.
 */
package com.tordedor.domain.campaign

object BetslipOpenEvent : CampaignContentScreenEvent()
