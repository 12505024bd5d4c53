/*
 * Exposes the personal message from the VIP statuses port as a Flow of plain strings, taking the
 * port from VipCoreModule when the provider is constructed.
 */
package tech.pm.ams.vip.ui.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.ports.VipStatusesPort

class VipPersonalMessageProvider {

    private val statusesPort: VipStatusesPort = VipCoreModule.get().vipStatusesPort()
    private val messageFlow: Flow<String> =
        statusesPort.personalMessageFlow.map { it.personalMessage }

    val personalMessage: Flow<String>
        get() = messageFlow
}
