/*
 * Singleton campaign screen event with no fields; only its type carries meaning.
 */
package com.tordedor.domain.campaign

object TvGamesEvent : CampaignContentScreenEvent()
