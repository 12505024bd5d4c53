/*
 * Stateless event returned for INSTANT_GAMES when its remote-config flag is on.
 */
package com.tordedor.domain.campaign

object InstantGamesEvent : CampaignContentScreenEvent()
