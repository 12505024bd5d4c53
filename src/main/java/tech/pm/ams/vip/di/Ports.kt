/*
 * Lists the domain ports that outside code can pull from the core component. VipCoreComponent
 * extends this interface, and VipInnerModule binds five of these ports to the single Vip instance
 * and VipStatusesPort to a config decorator.
 */
package tech.pm.ams.vip.di

import tech.pm.ams.vip.domain.ports.KingsTopPort
import tech.pm.ams.vip.domain.ports.SendVipCallRequestPort
import tech.pm.ams.vip.domain.ports.VipRulesPort
import tech.pm.ams.vip.domain.ports.VipShopPort
import tech.pm.ams.vip.domain.ports.VipStatusesPort
import tech.pm.ams.vip.domain.ports.WeeklyRecordsPort

@Suppress("unused")
internal interface Ports {
    fun kingsTopPort(): KingsTopPort
    fun sendVipCallRequestPort(): SendVipCallRequestPort
    fun vipRulesPort(): VipRulesPort
    fun vipShopPort(): VipShopPort
    fun vipStatusesPort(): VipStatusesPort
    fun weeklyRecordsPort(): WeeklyRecordsPort
}
