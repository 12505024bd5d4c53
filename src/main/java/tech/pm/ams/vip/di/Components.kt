/*
 * Declares builder accessors for the feature's screen-level components, so any code holding the
 * core component can start one. VipCoreComponent inherits these methods, and Dagger generates each
 * to return a builder tied to the core graph.
 */
package tech.pm.ams.vip.di

import tech.pm.ams.vip.ui.concierge.ConciergeServiceComponent
import tech.pm.ams.vip.ui.description.VipDescriptionComponent
import tech.pm.ams.vip.ui.info.VipInfoComponent
import tech.pm.ams.vip.ui.kings.KingsTopComponent
import tech.pm.ams.vip.ui.records.WeeklyRecordsComponent
import tech.pm.ams.vip.ui.rules.VipRulesComponent
import tech.pm.ams.vip.ui.support.VipSupportCallComponent

@Suppress("unused")
internal interface Components {
    fun conciergeServiceComponent(): ConciergeServiceComponent.Builder
    fun kingsTopComponent(): KingsTopComponent.Builder
    fun vipDescriptionComponent(): VipDescriptionComponent.Builder
    fun vipInfoComponent(): VipInfoComponent.Builder
    fun vipRulesComponent(): VipRulesComponent.Builder
    fun vipSupportCallComponent(): VipSupportCallComponent.Builder
    fun weeklyRecordsComponent(): WeeklyRecordsComponent.Builder
}
