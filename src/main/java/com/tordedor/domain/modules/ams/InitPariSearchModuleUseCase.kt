/*
 * Hands the search module the application, account and sport contracts from AmsDependencies;
 * InitAmsModuleUseCase runs it third, after VIP and personal content.
 */
package com.tordedor.domain.modules.ams

import javax.inject.Inject
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.parisearch.di.PariSearchCoreBuilder
import tech.pm.ams.parisearch.domain.contract.PariSearchCoreDependency

/** Starts the games and content search (PariSearch). */
class InitPariSearchModuleUseCase @Inject constructor(private val amsDependencies: AmsDependencies) {

    operator fun invoke() {
        // The anonymous dependency keeps a reference to amsDependencies and reads each contract
        // only when the module asks for it.
        PariSearchCoreBuilder.init(object : PariSearchCoreDependency {
            override fun applicationContract(): ApplicationContract = amsDependencies.applicationContract

            override fun accountContract(): AccountContract = amsDependencies.accountContract

            override fun sportContract(): SportContract = amsDependencies.sportContract
        })
    }
}
