/*
 * Singleton campaign screen event with no fields, matched by its type or identity.
 */
package com.tordedor.domain.campaign

object OpenVipTermsAndConditions : CampaignContentScreenEvent()
