/*
 * Carries the untrimmed campaign URL once its host has passed the allowed-host check.
 */
package com.tordedor.domain.campaign

class OpenAbsoluteUrlEvent(val url: String) : CampaignContentScreenEvent()
