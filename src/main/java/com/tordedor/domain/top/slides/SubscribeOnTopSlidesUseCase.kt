package com.tordedor.domain.top.slides

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.slides.SlidesRepository
import com.tordedor.presentation.top.mappers.TopSlideMapper
import com.tordedor.presentation.top.entity.SlideUiModel
import io.reactivex.Flowable
import javax.inject.Inject

class SubscribeOnTopSlidesUseCase @Inject constructor(
    private val slidesRepository: SlidesRepository,
    private val topSlideMapper: TopSlideMapper,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * The Top slides from the CMS for the currency, in the CMS's order: a slide that names a
     * championship shows only while that tournament is on. None while the remote config turns
     * the slides off.
     */
    operator fun invoke(currencyIsoCode: String?): Flowable<List<SlideUiModel>> {
        if (!remoteConfigRepository.config.isMvpSlidesAvailable) return Flowable.just(emptyList())
        return slidesRepository.getCoreSlides(currencyIsoCode)
            .toFlowable()
            .switchMap(slidesRepository::checkIfSlidesAreActive)
            .map { slideChecks ->
                topSlideMapper.map(slideChecks.filter { it.isActive }.map { it.slideStrapi })
            }
    }
}
