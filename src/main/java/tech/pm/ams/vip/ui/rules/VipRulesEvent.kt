/*
 * Events sent outward from the rules screen, carrying the chosen status.
 */
package tech.pm.ams.vip.ui.rules

import tech.pm.ams.vip.domain.VipUserStatus

sealed class VipRulesEvent {
    data class OnGoVipStatusDescriptionClicked(
        val status: VipUserStatus
    ) : VipRulesEvent()
}
