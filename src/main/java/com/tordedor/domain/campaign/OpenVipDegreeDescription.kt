/*
 * Campaign screen event carrying a required, non-null VipUserStatus value.
 */
package com.tordedor.domain.campaign

import tech.pm.ams.vip.domain.VipUserStatus

class OpenVipDegreeDescription(val status: VipUserStatus) : CampaignContentScreenEvent()
