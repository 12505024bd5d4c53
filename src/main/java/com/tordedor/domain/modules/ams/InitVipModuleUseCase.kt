/*
 * Hands the VIP module the application contract and VipAccountContract, in place of the general
 * AccountContract the other modules get; InitAmsModuleUseCase runs it first.
 */
package com.tordedor.domain.modules.ams

import javax.inject.Inject
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.vip.di.VipCoreDependency
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.contracts.VipAccountContract

/** Starts the VIP module (statuses, kings top, records, VIP support calls). */
class InitVipModuleUseCase @Inject constructor(private val amsDependencies: AmsDependencies) {

    operator fun invoke() {
        // Each override reads amsDependencies at call time.
        VipCoreModule.init(object : VipCoreDependency {
            override fun applicationContract(): ApplicationContract = amsDependencies.applicationContract

            override fun vipAccountContract(): VipAccountContract = amsDependencies.vipAccountContract
        })
    }
}
