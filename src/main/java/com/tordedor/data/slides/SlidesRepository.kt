/*
 * Loads CMS slides and decides which are active by checking each slide's championship against
 * tournament availability. getCoreSlides fetches the list on the io scheduler.
 * checkIfSlidesAreActive takes that list and returns a stream of SlideCheck lists, one for each
 * tournament state list it receives.
 */
package com.tordedor.data.slides

import com.tordedor.data.cms.strapi.CoreSlidesRequest
import com.tordedor.data.cms.strapi.dto.SlideStrapi
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.sport.TournamentExistingManager
import com.tordedor.domain.sport.TournamentState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import pm.tech.sport.codegen.TournamentKey
import javax.inject.Inject

class SlidesRepository @Inject constructor(
    private val coreSlidesRequest: CoreSlidesRequest,
    private val schedulersProvider: SchedulersProvider,
    private val tournamentExistingManager: TournamentExistingManager,
) {

    /**
     * retry(2) resubscribes up to twice on error, so the request runs at most three times before
     * the error reaches the subscriber.
     */
    fun getCoreSlides(currencyIsoCode: String?): Single<List<SlideStrapi>> =
        coreSlidesRequest
            .create(currencyIsoCode)
            .retry(2)
            .subscribeOn(schedulersProvider.io)

    fun checkIfSlidesAreActive(
        natashaSlides: List<SlideStrapi>,
    ): Flowable<List<SlideCheck>> {
        // Null or blank championship ids are dropped, so the existence check covers only slides
        // that name a tournament.
        val slidesTournamentKeyList = natashaSlides.asSequence()
            .mapNotNull { slide ->
                slide.championshipId
                    ?.takeUnless { it.isBlank() }
                    ?.let(::TournamentKey)
            }
            .toList()

        return when {
            // An empty input emits one empty list. A non-empty input whose slides all lack a
            // championship emits every slide as active, once.
            natashaSlides.isEmpty() -> Flowable.just(emptyList())
            slidesTournamentKeyList.isEmpty() -> {
                val slideCheckList = natashaSlides
                    .map { slide ->
                        SlideCheck(
                            slideStrapi = slide,
                            isActive = true,
                        )
                    }
                Flowable.just(slideCheckList)
            }
            else -> Flowable.create<List<TournamentState>>(
                { emitter ->
                    emitter.onNext(emptyList())
                    // An empty list is emitted before this subscription, so the first result marks
                    // every slide with a championship as inactive until states arrive.
                    val subscription = tournamentExistingManager
                        .checkTournamentsExistence(slidesTournamentKeyList)
                        .subscribe(
                            { tournamentStateList ->
                                emitter.onNext(tournamentStateList)
                            },
                            emitter::onError,
                        )
                    // Cancelling the Flowable disposes the inner subscription. With LATEST
                    // backpressure, only the newest unconsumed state list is kept.
                    emitter.setCancellable {
                        subscription.dispose()
                    }
                },
                BackpressureStrategy.LATEST,
            ).map { tournamentStateList ->
                val slideCheckList = natashaSlides
                    .map { slide ->
                        // Slides without a championship are always active
                        val existTournament = slide.championshipId
                            .let { championId ->
                                when (championId.isNullOrBlank()) {
                                    true -> true
                                    false -> {
                                        // A slide is active only if an enabled state's tournament
                                        // id equals its championship id. For example, id "42"
                                        // whose state is disabled yields false.
                                        tournamentStateList
                                            .mapNotNull { state ->
                                                state.tournament.takeIf { state.isEnable }
                                            }
                                            .any { tournamentKey -> tournamentKey.id == championId }
                                    }
                                }
                            }
                        SlideCheck(
                            slideStrapi = slide,
                            isActive = existTournament,
                        )
                    }
                slideCheckList
            }
        }
    }
}
