/*
 * Campaign screen event carrying a required, non-null tournament key string.
 */
package com.tordedor.domain.campaign

class OpenTournamentEvent(val tournamentKeyString: String) : CampaignContentScreenEvent()
