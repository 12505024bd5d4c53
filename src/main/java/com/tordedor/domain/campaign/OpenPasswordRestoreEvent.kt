/*
 * Singleton campaign screen event with no payload; only its type carries meaning.
 */
package com.tordedor.domain.campaign

object OpenPasswordRestoreEvent : CampaignContentScreenEvent()
