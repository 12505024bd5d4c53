/*
 * Tells a rules item apart from a description item carrying a VipUserStatus.
 */
package tech.pm.ams.vip.ui.info

import tech.pm.ams.vip.domain.VipUserStatus

sealed class VipInfoItemType {
    object VipRulesScreen : VipInfoItemType()
    data class VipDescriptionScreen(val status: VipUserStatus) : VipInfoItemType()
}
