/*
 * Builds the bet slip toolbar title by combining the open tab, the stored outcomes and the chosen
 * system size, mapping each combination through OutcomeBetslipToolbarMapper and publishing the
 * result as LiveData, while deleteAll clears every outcome from the repository.
 */
package pm.tech.sport.placement.ui.bets.betslip.toolbar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.formatter.OddFormatStorage
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class BetSlipToolbarViewModel(
        lifecycle: Lifecycle,
        private val outcomeRepository: OutcomeRepository,
        private val outcomeBetslipMapper: OutcomeBetslipToolbarMapper,
        private val toolbarViewController: ToolbarViewController,
        private val systemSizeStorage: SystemSizeStorage,

        private val oddFormatStorage: OddFormatStorage
) : ViewModel(lifecycle) {

    private val _titleLiveData = MutableLiveData<BetSlipTitleUiModel>()
    internal val titleLiveData: LiveData<BetSlipTitleUiModel> = _titleLiveData

    init {
        // Re-emit the current tab whenever the odds format changes
        val currentTabSizeObservable = toolbarViewController.observeTabState()
            .trigger(oddFormatStorage.coefficientsFormantObserver.map { })

        // postValue lets the combined stream emit from any thread; if several titles arrive before
        // the main thread runs, observers only receive the latest one.
        safeSubscribe(
            currentTabSizeObservable.combineLatest(
                    outcomeRepository.observeOutcomes(), systemSizeStorage.systemSizeObserver
            ) { bettype: BetType, outcomes: List<OutcomeItem>, systemSize: Int ->
                outcomeBetslipMapper.map(outcomes, bettype, systemSize)
            }, _titleLiveData::postValue
        )
    }

    /**
     * The title only reflects this removal if observeOutcomes emits the emptied list afterwards.
     */
    internal fun deleteAll() {
        outcomeRepository.deleteAll()
    }

}
