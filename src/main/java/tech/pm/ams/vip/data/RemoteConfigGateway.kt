/*
 * Exposes three VIP availability flags from the storage's settings state flow, both as flows that
 * emit only on changes and as reads of the current value.
 */
package tech.pm.ams.vip.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import tech.pm.ams.vip.data.dto.VipSettingsDTO
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract

internal class RemoteConfigGateway(
    private val remoteConfigStorage: RemoteConfigStorage
) : RemoteConfigContract {

    /**
     * A getter, so every access reads remoteConfigStorage.settings again instead of holding one
     * reference.
     */
    private val settingsFlow: MutableStateFlow<VipSettingsDTO> get() = remoteConfigStorage.settings

    /**
     * Settings updates that leave this flag unchanged emit nothing, e.g. true, true, false yields
     * true, false.
     */
    override val vipAvailability: Flow<Boolean>
        get() = settingsFlow
            .map { it.vipAvailability }
            .distinctUntilChanged()

    override val vipProgressAvailability: Flow<Boolean>
        get() = settingsFlow
            .map { it.vipProgressAvailability }
            .distinctUntilChanged()

    override val vipTopBarBadgeAvailability: Flow<Boolean>
        get() = settingsFlow
            .map { it.vipTopBarBadgeAvailability }
            .distinctUntilChanged()

    /**
     * Reads the state flow's current value without suspending.
     */
    override fun isVipAvailable(): Boolean =
        settingsFlow.value.vipAvailability

    override fun isVipProgressAvailable(): Boolean =
        settingsFlow.value.vipProgressAvailability

    override fun isVipTopBarBadgeAvailable(): Boolean =
        settingsFlow.value.vipTopBarBadgeAvailability
}
