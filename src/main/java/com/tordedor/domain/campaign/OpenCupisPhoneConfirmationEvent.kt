/*
 * Singleton campaign screen event with no fields; one shared instance serves every use.
 */
package com.tordedor.domain.campaign

object OpenCupisPhoneConfirmationEvent : CampaignContentScreenEvent()
