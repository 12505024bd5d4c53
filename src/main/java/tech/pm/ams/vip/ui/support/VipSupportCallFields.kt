/*
 * Phone number and contact channel that VipSupportCallFieldsCache saves and restores.
 */
package tech.pm.ams.vip.ui.support

import tech.pm.ams.vip.domain.ports.VipCallRequestContactChannel

data class VipSupportCallFields(
    val phoneNumber: String,
    val contactChannel: VipCallRequestContactChannel
)
