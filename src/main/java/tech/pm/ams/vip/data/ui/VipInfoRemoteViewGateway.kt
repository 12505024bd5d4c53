/*
 * Exposes the VIP info view settings held by RemoteConfigStorage as a flow, reading the storage's
 * property again on every access.
 */
package tech.pm.ams.vip.data.ui

import kotlinx.coroutines.flow.Flow
import tech.pm.ams.vip.data.RemoteConfigStorage
import tech.pm.ams.vip.data.dto.VipInfoRemoteViewDTO

internal class VipInfoRemoteViewGateway(
    private val remoteConfigStorage: RemoteConfigStorage
) {
    val view: Flow<VipInfoRemoteViewDTO> get() = remoteConfigStorage.vipInfoRemoteView
}
