/*
 * Hands the support chats module the account and application contracts from AmsDependencies, with
 * no sport contract; InitAmsModuleUseCase runs it fifth, before favourites.
 */
package com.tordedor.domain.modules.ams

import javax.inject.Inject
import tech.pm.ams.chats.di.SupportChatsDependency
import tech.pm.ams.chats.di.SupportChatsModule
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract

/** Starts the support chats module. */
class InitSupportChatsModuleUseCase @Inject constructor(private val amsDependencies: AmsDependencies) {

    operator fun invoke() {
        // Contracts are read from amsDependencies on each call.
        SupportChatsModule.init(object : SupportChatsDependency {
            override fun accountContract(): AccountContract = amsDependencies.accountContract

            override fun applicationContract(): ApplicationContract = amsDependencies.applicationContract
        })
    }
}
