/*
 * Stateless event the mapper returns for the HORSE_RACING campaign type.
 */
package com.tordedor.domain.campaign

object HorseRacing : CampaignContentScreenEvent()
