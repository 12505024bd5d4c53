/*
 * Singleton campaign screen event that carries no data beyond its type.
 */
package com.tordedor.domain.campaign

object OpenPersonalDataEvent : CampaignContentScreenEvent()
