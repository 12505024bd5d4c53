package com.tordedor.domain.campaign

/*
* @param sportKey can be compatible with sportId from response
* */
class OpenSportEvent(val sportKey: String?, val timeFilter: String?): CampaignContentScreenEvent()
