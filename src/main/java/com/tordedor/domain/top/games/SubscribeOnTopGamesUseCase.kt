/*
 * Exposes the top games list as a Flowable. It requests the top items for the A/B test label read
 * from remote config, retries on failure, runs the request on the io scheduler and maps the result
 * to UI models.
 */
package com.tordedor.domain.top.games

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.top.TopWidgetService
import com.tordedor.domain.SchedulersProvider
import com.tordedor.presentation.top.entity.TopGamesDataUiModel
import com.tordedor.presentation.top.mappers.TopGamesMapper
import io.reactivex.Flowable
import javax.inject.Inject

class SubscribeOnTopGamesUseCase @Inject constructor(
    val topWidgetService: TopWidgetService,
    val topGamesMapper: TopGamesMapper,
    val remoteConfigRepository: RemoteConfigRepository,
    val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(): Flowable<List<TopGamesDataUiModel>> {
        return topWidgetService.getTopItems(remoteConfigRepository.config.topWidgetAbTestLabel)
            .retry(2)
            .subscribeOn(schedulersProvider.io)
            .map(topGamesMapper::map)
            .toFlowable()
    }
}
