/*
 * Decides whether the free-bet banner is shown and supplies the list of free bets it displays. On
 * each resume it combines the free-bet stream, the outcome stream and the stored banner-click flag
 * into one visibility value. It also maps each free-bet list to UI models. The click flag in
 * FreeBetBannerStorage is shared state: a banner click sets it, and an empty free-bet list clears
 * it.
 */
package pm.tech.sport.freebet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.freebet.data.FreeBetBannerStorage
import pm.tech.sport.freebet.data.rest.FreeBetRepository
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map

/**
 * The last three constructor values are fixed for the life of the view model, so a change in user
 * or availability needs a new instance.
 */
class FreeBetBannerViewModel(
    lifecycle: Lifecycle,
    private val freeBetRepository: FreeBetRepository,
    private val outcomeRepository: OutcomeRepository,
    private val freeBetItemMapper: FreeBetItemMapper,
    private val freeBetBannerStorage: FreeBetBannerStorage,

    val freeBetLabelColor: Int,
    val isFreeBetAvailable: Boolean,
    val userID: String
) : ViewModel(lifecycle) {


    private val _freeBetVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _freeBetLiveData: MutableLiveData<List<FreeBetItemUIModel>> = MutableLiveData()

    /**
     * Only read-only views are exposed, so only this class can push values.
     */
    val freeBetVisibilityLiveData: LiveData<Boolean> = _freeBetVisibilityLiveData
    val freeBetLiveData: LiveData<List<FreeBetItemUIModel>> = _freeBetLiveData

    fun onBannerClicked() {
        freeBetBannerStorage.clickedOnFreeBetBanner = true
    }

    override fun onResume() {
        // The banner is visible only when every condition holds: the user ID is non-blank, free
        // bets are available, at least one free bet exists, there are no outcomes, and the banner
        // has not been clicked. For example, one free bet, zero outcomes and no click give true,
        // and adding a single outcome turns it false.
        safeSubscribe(
            combineLatest(
                freeBetRepository.getFreeBetsObservable(),
                outcomeRepository.observeOutcomes(),
                freeBetBannerStorage.clickFreeBetBannerObserver
            ) { freeBets, outcomes, clickOnBanner ->
                userID.isNotBlank() && isFreeBetAvailable && freeBets.isNotEmpty() && outcomes.isEmpty() && !clickOnBanner
            },
            { visible: Boolean ->
                BetsComponent.viewComponents.freeBetBannerComponent.isFreeBetVisibility = visible
                // The value is also written to the shared banner component, so other code reading
                // that field sees the same visibility; postValue allows delivery from a background
                // thread.
                _freeBetVisibilityLiveData.postValue(visible)
            }
        )

        safeSubscribe(
            freeBetRepository.getFreeBetsObservable()
                .map { freeBetList ->
                    freeBetList.map { freeBetItemMapper.mapToItemUIModel(it) }
                }
                .doOnNext { freeBetList ->
                    if (freeBetList.isEmpty()) {
                        // Clearing the flag when the list empties lets the banner show again once
                        // new free bets arrive.
                        freeBetBannerStorage.clickedOnFreeBetBanner = false
                    }
                }
            , _freeBetLiveData)
    }
}
