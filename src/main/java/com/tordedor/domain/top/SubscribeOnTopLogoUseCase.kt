/*
 * Produces the top logo resource by combining a local logo stream with successful remote config
 * loads. Nothing is emitted until both sources have emitted once; after that, each new value from
 * either source produces a new model. A logo matched from the remote brand image id takes
 * precedence over the local one.
 */
package com.tordedor.domain.top

import com.tordedor.R
import com.tordedor.common.extensions.asRxFlowable
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import tech.pm.ams.vip.ui.providers.VipResourcesProvider
import tech.pm.rxlite.api.map

/**
 * Use case позволяющий подписаться на получения данных для логотипа
 */
class SubscribeOnTopLogoUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * Created on first use, not when the use case is injected.
     */
    private val vipResourcesProvider by lazy { VipResourcesProvider() }

    operator fun invoke(): Flowable<LogoUiModel> {
        val logoLocalData = vipResourcesProvider.topLogo.map { it.id ?: R.drawable.ic_pm_logo_normal }.asRxFlowable()
        // Non-success results are dropped, so the combined stream waits for a successful load.
        val logoRemoteConfigData = remoteConfigRepository.getBehaviorSubject().filter { it == RemoteConfigResult.SUCCESS }.map { remoteConfigRepository.config }

        return Flowables.combineLatest(
            logoLocalData,
            logoRemoteConfigData
        ) { localDataOptional, remoteConfigData ->

            val localData = localDataOptional
            val remoteData = remoteConfigData.topWidgetSettings.brandImageId

            // If no entry's key equals the remote id, this is null and the local logo is used.
            val localBrandImage = TopLogoResourcesEnum.values().find { it.key == remoteData }?.logoRes
            LogoUiModel(localBrandImage ?: localData)
        }
    }
}
