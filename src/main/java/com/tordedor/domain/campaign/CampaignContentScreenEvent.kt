/*
 * Sealed root of every result CampaignContentMapper.map can return, including NoScreenToOpen.
 */
package com.tordedor.domain.campaign

sealed class CampaignContentScreenEvent
