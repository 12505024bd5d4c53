package com.tordedor.domain.bottom

import com.tordedor.R
import com.tordedor.common.extensions.asRxObservable
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import com.tordedor.views.bottomnavigation.SuperMenuButtonUiModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import tech.pm.ams.vip.ui.providers.ResourceOptional
import tech.pm.ams.vip.ui.providers.VipResourcesProvider

class SubscribeOnSuperButtonUpdate @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    private val vipResourcesProvider by lazy { VipResourcesProvider() }

    /**
     * The super button's image: the VIP status's own when the user has one, else the euro ball
     * while the remote config turns the euro logo on, else the original. Emits on each successful
     * remote config load and each VIP status change.
     */
    operator fun invoke(): Observable<SuperMenuButtonUiModel> =
        Observable.combineLatest(
            remoteConfigRepository.getBehaviorSubject()
                .filter { it == RemoteConfigResult.SUCCESS }
                .toObservable()
                .map { remoteConfigRepository.config.isEuroLogoEnabled },
            vipResourcesProvider.superButtonLogo.asRxObservable().startWith(ResourceOptional(null)),
            BiFunction { isEuroLogoEnabled: Boolean, vipLogo: ResourceOptional ->
                SuperMenuButtonUiModel(
                    vipLogo.id ?: if (isEuroLogoEnabled) R.drawable.ic_euro_ball else R.drawable.ic_super_button_original
                )
            }
        ).distinctUntilChanged()
}
