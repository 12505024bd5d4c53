/*
 * Exposes three VIP feature switches, each as a Flow of values and as a synchronous current value.
 */
package tech.pm.ams.vip.domain.contracts

import kotlinx.coroutines.flow.Flow

interface RemoteConfigContract {

    val vipAvailability: Flow<Boolean>

    val vipProgressAvailability: Flow<Boolean>

    val vipTopBarBadgeAvailability: Flow<Boolean>

    fun isVipAvailable(): Boolean

    fun isVipProgressAvailable(): Boolean

    fun isVipTopBarBadgeAvailable(): Boolean
}
