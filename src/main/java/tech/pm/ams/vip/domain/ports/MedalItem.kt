/*
 * A titled, described entry tied to exactly one VipUserStatus tier.
 */
package tech.pm.ams.vip.domain.ports

import tech.pm.ams.vip.domain.VipUserStatus

data class MedalItem(
    val title: String,
    val description: String,
    val status: VipUserStatus
)
