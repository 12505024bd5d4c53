/*
 * Builds the top screen's widget list by merging six reactive sources into one Flowable and laying
 * out their latest values in a fixed order. invoke wraps each source so that an error is logged
 * and replaced by an empty list. It moves each source onto the io scheduler and passes the newest
 * six values to map on every emission, with results delivered on the main thread. map decides
 * which widgets appear and inserts games and personal content into the sport events list at their
 * requested positions. Without sport events it adds a placeholder sized from pixel dimensions read
 * once at construction.
 */
package com.tordedor.domain.top

import com.tordedor.app.AppTypes
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.DimensionUtils
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.personalization.SubscribeOnTopPersonalContentUseCase
import com.tordedor.domain.top.events.SubscribeOnTopEventsUseCase
import com.tordedor.domain.top.games.SubscribeOnTopGamesUseCase
import com.tordedor.domain.top.gems.GetGemsPromoUseCase
import com.tordedor.domain.top.quick.SubscribeOnTopQuickAccessButtonsUseCase
import com.tordedor.domain.top.slides.SubscribeOnTopSlidesUseCase
import com.tordedor.presentation.top.entity.NoTopGameEventsUiModel
import com.tordedor.presentation.top.entity.QuickAccessButtonUiModel
import com.tordedor.presentation.top.entity.SlideUiModel
import com.tordedor.presentation.top.entity.TopGamesDataUiModel
import com.tordedor.presentation.top.entity.TopGamesUiModel
import com.tordedor.presentation.top.entity.TopGemsPromoUiModel
import com.tordedor.presentation.top.entity.TopPersonalContentUiModel
import com.tordedor.presentation.top.entity.TopQuickAccessButtonsUiModel
import com.tordedor.presentation.top.entity.TopSlidesUiModel
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel
import com.tordedor.presentation.top.entity.TopUiModel
import com.tordedor.utils.LogWrapper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId

@ExperimentalCoroutinesApi
@FlowPreview
class SubscribeOnTopUseCase @Inject constructor(
    private val subscribeOnTopEventsUseCase: SubscribeOnTopEventsUseCase,
    private val subscribeOnTopSlidesUseCase: SubscribeOnTopSlidesUseCase,
    private val subscribeOnTopQuickAccessButtonsUseCase: SubscribeOnTopQuickAccessButtonsUseCase,
    private val subscribeOnTopGamesUseCase: SubscribeOnTopGamesUseCase,
    private val subscribeOnTopPersonalContentUseCase: SubscribeOnTopPersonalContentUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val remoteConfigRepository: RemoteConfigRepository,
    dimensionUtils: DimensionUtils,
    private val configRepository: ConfigRepository,
    private val getGemsPromoUseCase: GetGemsPromoUseCase,
) {

    /**
     * Pixel sizes are resolved once, when the use case is built, and are reused as the
     * placeholder's top offset in map.
     */
    private val slidesHeight =
        dimensionUtils.getDimensionPixelSize(com.tordedor.R.dimen.top_slides_height)
    private val quickAccessButtonSize =
        dimensionUtils.getDimensionPixelSize(com.tordedor.R.dimen.top_quick_access_button_size)
    /**
     * Twice the short margin plus the promo height, e.g. 8 * 2 + 100 = 116 pixels.
     */
    private val gemsPromoHeight =
        dimensionUtils.getDimensionPixelSize(com.tordedor.domain.R.dimen.margin_short) * 2 +
                dimensionUtils.getDimensionPixelSize(com.tordedor.R.dimen.top_gems_promo_height)

    operator fun invoke(
        currencyIsoCode: String?
    ): Flowable<List<TopUiModel>> {
        // combineLatest emits nothing until every source has emitted once, then reruns map with
        // the newest value of each source whenever any one emits. A failing source emits an empty
        // list and completes, so its empty value stays in every later result instead of ending the
        // whole stream.
        return Flowables.combineLatest(
            subscribeOnTopSlidesUseCase(currencyIsoCode)
                .doOnError { LogWrapper.d(TAG, it.toString()) }
                .onErrorReturnItem(emptyList())
                .observeOn(schedulersProvider.io),
            subscribeOnTopQuickAccessButtonsUseCase()
                .toFlowable(BackpressureStrategy.LATEST)
                .doOnError { LogWrapper.d(TAG, it.toString()) }
                .onErrorReturnItem(emptyList())
                .observeOn(schedulersProvider.io),
            if (remoteConfigRepository.config.topWidgetSettings.gamesSettings.gamesAvailability.values.any { it }) {
                // Availability is read once per invoke call. If no entry is true, games are never
                // subscribed and one empty list stands in, so a later config change needs a new
                // invoke.
                subscribeOnTopGamesUseCase()
                    .doOnError { LogWrapper.d(TAG, it.toString()) }
                    .onErrorReturnItem(emptyList())
            } else {
                Flowable.just(emptyList())
            }.observeOn(schedulersProvider.io),
            subscribeOnTopEventsUseCase()
                .doOnError { LogWrapper.d(TAG, it.toString()) }
                .onErrorReturnItem(emptyList())
                .observeOn(schedulersProvider.io),
            subscribeOnTopPersonalContentUseCase.invoke(PersonalContentScreenId.TOP)
                .doOnError { LogWrapper.d(TAG, it.toString()) }
                .onErrorReturnItem(emptyList())
                .observeOn(schedulersProvider.io),
            getGemsPromoUseCase.invoke()
                .doOnError { LogWrapper.d(TAG, it.toString()) }
                .onErrorReturnItem(emptyList())
                .observeOn(schedulersProvider.io),
            this::map
        ).observeOn(schedulersProvider.mainThread)
    }

    fun clear() {
    }

    /**
     * Arguments arrive in the same order as the sources in invoke. Output order is slides, quick
     * access buttons, gem promos, then either the sport events block or one placeholder.
     */
    fun map(
        topBmSlides: Collection<SlideUiModel>,
        topQuickAccessButtons: List<QuickAccessButtonUiModel>,
        topGames: List<TopGamesDataUiModel>,
        topSportEvents: List<TopSportGameEventsUiModel>,
        topPersonalContentList: List<PersonalContentModel>,
        gemsPromoList: List<TopGemsPromoUiModel>
    ): List<TopUiModel> {
        val hasSlides = topBmSlides.isNotEmpty()

        // This checks the raw games list, so buttons are hidden once games arrive unless config
        // allows both, even when hasGames is false for a non-BETS app.
        val hasQuickAccessButtons =
            topQuickAccessButtons.isNotEmpty() &&
                    (topGames.isEmpty() ||
                            remoteConfigRepository
                                .config
                                .topWidgetSettings
                                .quickAccessButtonsSettings
                                .isEnabledWhenGamesReceived)

        val hasSportEvents = topSportEvents.isNotEmpty()

        // Games are shown only for the BETS application type, and only inside the sport events
        // block.
        val hasGames =
            topGames.isNotEmpty() &&
                    configRepository.applicationType == AppTypes.BETS

        val hasGemsPromo = gemsPromoList.isNotEmpty()

        return mutableListOf<TopUiModel>().apply {
            if (hasSlides) add(TopSlidesUiModel(topBmSlides))

            if (hasQuickAccessButtons) add(TopQuickAccessButtonsUiModel(topQuickAccessButtons))

            // Promo items are added one by one, not wrapped in a container model.
            if (hasGemsPromo) addAll(gemsPromoList)

            if (hasSportEvents) {

                val finalEventsList = topSportEvents.toMutableList<TopUiModel>()

                if (hasGames) {
                    // Inserting from the highest position down keeps lower positions valid, since
                    // an insert shifts only later items. For example, events [A,B,C] with games at
                    // 1 and 5: 5 exceeds lastIndex 2 and is appended, giving [A,B,C,G5], then 1
                    // gives [A,G1,B,C,G5].
                    topGames
                        .sortedByDescending { it.position }
                        .forEach { topGame ->
                            val gamesUiModel = TopGamesUiModel(
                                header = topGame.header,
                                games = topGame.games
                            )

                            if (topGame.position > finalEventsList.lastIndex)
                                finalEventsList.add(gamesUiModel)
                            else
                                finalEventsList.add(topGame.position, gamesUiModel)
                        }
                }

                // each inserted item shifts the positions of the following ones
                var pcOffset = 0
                // Items are taken in list order, not sorted, so sectionIndex values 0 and 2 land
                // at 0 and 3.
                topPersonalContentList.forEach { topPersonalContent ->
                    val adjustedPosition = topPersonalContent.sectionIndex + pcOffset

                    val personalContentUiModelEnhanced = TopPersonalContentUiModel (
                        personalContentUiModel = topPersonalContent.personalContentUiModel
                    )

                    // A position past the end appends instead of inserting.
                    if (adjustedPosition > finalEventsList.lastIndex) {
                        finalEventsList.add(personalContentUiModelEnhanced)
                    } else {
                        finalEventsList.add(adjustedPosition, personalContentUiModelEnhanced)
                    }
                    pcOffset++
                }

                addAll(finalEventsList)
            } else {

                // Without sport events, games and personal content are dropped. The placeholder's
                // offset is the pixel height of the widgets above it, e.g. slides 200 plus buttons
                // 80 with no promo gives 280.
                var topOffset: Int = 0

                if (hasSlides) topOffset += slidesHeight

                if (hasQuickAccessButtons) topOffset += quickAccessButtonSize

                if (hasGemsPromo) topOffset += gemsPromoHeight

                add(NoTopGameEventsUiModel(topOffset))

            }
        }
    }

    companion object {
        private const val TAG: String = "SubscribeOnTopUseCase"
    }
}
