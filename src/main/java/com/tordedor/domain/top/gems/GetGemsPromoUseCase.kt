/*
 * Decides whether and how the gems promo is loaded. Remote config gates the feature, and
 * authentication decides whether the repository is queried. Every branch ends in a Flowable of at
 * most one mapped list.
 */
package com.tordedor.domain.top.gems

import com.tordedor.data.gems.GemsPromoDataModel
import com.tordedor.data.gems.GemsPromoRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.top.entity.TopGemsPromoUiModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class GetGemsPromoUseCase @Inject constructor(
    private val repository: GemsPromoRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val accountManager: AccountManager,
    private val mapper: GemsPromoMapper
) {
    operator fun invoke(): Flowable<List<TopGemsPromoUiModel>> {
        return if (remoteConfigRepository.config.topWidgetSettings.gemsPromoSettings.enabled) {
            // Guests get a default-constructed model, so the promo still builds from remote config
            // without a repository call.
            if (accountManager.isUserAuthenticated) {
                repository.getGemsPromo()
            } else {
                Single.just(GemsPromoDataModel())
            }.map(mapper::map).toFlowable()
        } else {
            // When the feature is disabled, one empty list is emitted and the stream completes.
            Flowable.just(emptyList())
        }
    }
}
