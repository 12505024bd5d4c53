/*
 * Hands the content page module the application and account contracts from AmsDependencies;
 * InitAmsModuleUseCase runs it fourth, after search and before support chats.
 */
package com.tordedor.domain.modules.ams

import javax.inject.Inject
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.contentpage.di.ContentPageCoreBuilder
import tech.pm.ams.contentpage.domain.contract.ContentPageCoreDependency

/** Starts the CMS content pages module. */
class InitContentPageModuleUseCase @Inject constructor(private val amsDependencies: AmsDependencies) {

    operator fun invoke() {
        // Each override reads its contract from amsDependencies when the module calls it, not once
        // here.
        ContentPageCoreBuilder.init(object : ContentPageCoreDependency {
            override fun applicationContract(): ApplicationContract = amsDependencies.applicationContract

            override fun accountContract(): AccountContract = amsDependencies.accountContract
        })
    }
}
