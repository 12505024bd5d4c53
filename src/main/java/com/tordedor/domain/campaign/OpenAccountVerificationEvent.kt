/*
 * Stateless event the mapper returns for ACCOUNT_VERIFICATION_UPLOAD campaigns.
 */
package com.tordedor.domain.campaign

object OpenAccountVerificationEvent : CampaignContentScreenEvent()
