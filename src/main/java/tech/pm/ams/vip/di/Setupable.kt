/*
 * Exposes the three objects whose setup() VipCoreModule.init calls once the component and its
 * scope exist.
 */
package tech.pm.ams.vip.di

import tech.pm.ams.vip.data.RemoteConfigStorage
import tech.pm.ams.vip.domain.InternetManager
import tech.pm.ams.vip.domain.VipHolder

@Suppress("unused")
internal interface Setupable {
    fun internetManager(): InternetManager
    fun remoteConfigStorage(): RemoteConfigStorage
    fun vipDataStorage(): VipHolder
}
