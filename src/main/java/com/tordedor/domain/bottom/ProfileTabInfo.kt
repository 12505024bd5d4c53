package com.tordedor.domain.bottom

import tech.pm.ams.vip.ui.providers.ResourceOptional

/**
 * What the profile tab of the bottom navigation shows. balance is negative while no one is logged
 * in (the tab then shows its plain label); vipIconRes holds no id for a non-VIP user.
 */
data class ProfileTabInfo(
    val isBalanceVisible: Boolean,
    val balance: Double,
    val vipIconRes: ResourceOptional,
    val isGoldenStatus: Boolean,
    val isProfileWarningVisible: Boolean
)
