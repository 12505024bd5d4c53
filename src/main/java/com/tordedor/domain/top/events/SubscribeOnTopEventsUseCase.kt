/*
 * Builds the top-widget feed: it fetches the widget's event ids once, subscribes to line updates
 * for those ids, and maps every update into per-sport UI groups on the io scheduler. If loading
 * the ids fails, the error is logged and replaced by an empty id list, so the stream keeps running
 * instead of ending in an error.
 */
package com.tordedor.domain.top.events

import android.util.Log

import com.tordedor.data.top.TopMatchesRepository
import com.tordedor.data.top.TopWidgetEventsDataModel
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.sport.SubscribeOnLineEventsUseCase
import com.tordedor.domain.top.events.mappers.TopSportGameEventsMapper
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import javax.inject.Inject

class SubscribeOnTopEventsUseCase @Inject constructor(
    private val mapper: TopSportGameEventsMapper,
    private val topMatchesRepository: TopMatchesRepository,
    private val schedulersProvider: SchedulersProvider,
    private val subscribeOnLineEventsUseCase: SubscribeOnLineEventsUseCase
) {
    /**
     * hashCode() in the tag tells instances of this use case apart in the log.
     */
    private val tag = "SubscribeOnTopEventsUseCase-${hashCode()}"

    operator fun invoke(): Flowable<List<TopSportGameEventsUiModel>> {
        return topMatchesRepository.getTopWidgetEventIds()
            .doOnError { Log.d(tag, it.toString()) }
            .onErrorReturn { TopWidgetEventsDataModel(emptyList()) }
            .subscribeOn(schedulersProvider.io)
            .flatMapPublisher { ids ->
                subscribeOnLineEventsUseCase.invoke(ids.eventsList)
                    .map { TopLineEventsDataModel(it, ids.personalizationModel) }
                    .toFlowable(BackpressureStrategy.LATEST)
                    // The sport API emits on the main thread, and the mapper's first use blocks
                    // until the sport module builds its mappers on the main thread.
                    .observeOn(schedulersProvider.io)
            }
            .subscribeOn(schedulersProvider.io)
            .map(mapper::mapToTop)
    }
}
