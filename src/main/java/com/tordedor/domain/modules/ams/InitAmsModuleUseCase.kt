package com.tordedor.domain.modules.ams

import javax.inject.Inject

/**
 * Starts the AMS modules the Application needs from the start: VIP, personal content, search,
 * content pages, support chats and favourites.
 */
class InitAmsModuleUseCase @Inject constructor(
    private val initVipModuleUseCase: InitVipModuleUseCase,
    private val initPersonalContentModuleUseCase: InitPersonalContentModuleUseCase,
    private val initPariSearchModuleUseCase: InitPariSearchModuleUseCase,
    private val initContentPageModuleUseCase: InitContentPageModuleUseCase,
    private val initSupportChatsModuleUseCase: InitSupportChatsModuleUseCase,
    private val initFavoritesModuleUseCase: InitFavoritesModuleUseCase
) {

    operator fun invoke() {
        initVipModuleUseCase()
        initPersonalContentModuleUseCase()
        initPariSearchModuleUseCase()
        initContentPageModuleUseCase()
        initSupportChatsModuleUseCase()
        initFavoritesModuleUseCase()
    }
}
