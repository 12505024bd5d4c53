/*
 * Supplies the quick stake models for one bet key and handles their clicks. Each resume rebuilds
 * the list from the current currency and from the key's outcome sport ids and bet type. It then
 * posts the list for the view to observe. Clicks log analytics with the currency code, and a max
 * bet click first loads the limit for the key.
 */
package pm.tech.sport.placement.hotbet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.analytics.models.HotBetAnalyticsModel
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.placement.data.rest.MaxBetRequest
import pm.tech.sport.placement.domain.OutcomeAggregator

internal class HotBetViewModel(lifecycle: Lifecycle,
                               private val hotBetKey: HotBetKey,
                               private val outcomeAggregator: OutcomeAggregator,
                               private val hotBetUiModelCreator: HotBetUiModelCreator,
                               private val sportContract: BetsContract,
                               private val userBetsAnalyticsEventManager: UserBetsAnalyticsEventManager
) : ViewModel(lifecycle) {

    private val _hotBetLiveData = MutableLiveData<List<HotBetUiModel>>()
    internal val hotBetLiveData: LiveData<List<HotBetUiModel>> = _hotBetLiveData

    internal fun handleHotBetClick(amount: Double) {
        HotBetAnalyticsModel(amount, sportContract.currency.isoCode).apply {
            userBetsAnalyticsEventManager.logTapBetslipAmountAutofill(this)
        }
    }

    internal fun handleMaxHotBetClick() {
        // Only the currency is passed here, so the amount is left to the model's default, unlike a
        // fixed amount click.
        HotBetAnalyticsModel(currency = sportContract.currency.isoCode).apply {
            userBetsAnalyticsEventManager.logTapBetslipAmountAutofillMax(this)
        }
    }

    internal fun loadMax(onMaxBetLoaded: (Double) -> Unit) {
        // An Outcome key becomes a single request with its one id, a Parlay key sends all its ids,
        // and a System key also sends its size.
        val maxBetRequest = when (hotBetKey) {
            is HotBetKey.Outcome -> MaxBetRequest.Single(hotBetKey.id)
            is HotBetKey.Parlay -> MaxBetRequest.Parlay(hotBetKey.ids)
            is HotBetKey.System -> MaxBetRequest.System(hotBetKey.ids, hotBetKey.size)
        }
        safeSubscribe(outcomeAggregator.getMaxBet(maxBetRequest)) {
            onMaxBetLoaded(it)
        }
    }

    override fun onResume() {
        super.onResume()
        val models = hotBetUiModelCreator.create(
                currencyInfo = sportContract.currency,
                outcomeSportIds = hotBetKey.outcomeSportIds,
                placeBetType = hotBetKey.betType
        )
        // postValue can be called off the main thread. Observers get the list later on the main
        // thread, and when several posts come quickly they get only the last one.
        _hotBetLiveData.postValue(models)
    }
}
