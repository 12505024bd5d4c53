/*
 * Hands the personalization module the account, application and sport contracts from
 * AmsDependencies; InitAmsModuleUseCase runs it second, right after VIP.
 */
package com.tordedor.domain.modules.ams

import javax.inject.Inject
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.personalization.di.PersonalizationCoreBuilder
import tech.pm.ams.personalization.domain.contract.PersonalizationCoreDependency

/** Starts the personal content module (the player's own picks on Top). */
class InitPersonalContentModuleUseCase @Inject constructor(private val amsDependencies: AmsDependencies) {

    operator fun invoke() {
        // The object passed in forwards each call to amsDependencies, so the module gets whatever
        // contract that property yields at the time of the call rather than one read at init.
        PersonalizationCoreBuilder.init(object : PersonalizationCoreDependency {
            override fun accountContract(): AccountContract = amsDependencies.accountContract

            override fun applicationContract(): ApplicationContract = amsDependencies.applicationContract

            override fun sportContract(): SportContract = amsDependencies.sportContract
        })
    }
}
