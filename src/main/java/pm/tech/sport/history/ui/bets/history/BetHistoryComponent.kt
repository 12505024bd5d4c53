/*
 * Builds and caches one bet-history content object per bet status, wiring each with repositories,
 * publishers, mappers and settings taken from the shared BetsComponent. It also supplies a
 * ViewHolderProvider that turns bet-history list items into RecyclerView rows. The first
 * getBetHistoryApi call for a status builds the object, and later calls return the cached one
 * until reset empties the cache. Every content object built by one instance gets the same
 * removeBetSubject, so removeBet emits onto a subject they all hold.
 */
package pm.tech.sport.history.ui.bets.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.ViewHolderProvider
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.Resettable
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.history.ui.bets.history.mappers.BetHistoryItemUIMapper
import pm.tech.sport.history.ui.bets.history.mappers.BetStatusMapper
import pm.tech.sport.history.ui.bets.history.mappers.BetsScoreMapper
import pm.tech.sport.history.ui.bets.history.mappers.ResultsMapper
import pm.tech.sport.history.ui.bets.history.mappers.SportIconMapper
import pm.tech.sport.placement.ui.bets.betslip.OutcomeOddUiMapper
import tech.pm.rxlite.api.BehaviorSubject

@PmComponent
class BetHistoryComponent : Resettable {

    var shouldReloadBetHistory: Boolean = false
    /**
     * Handed to each content object as it is built. The function value is passed at that moment,
     * so reassigning this field later would reach only objects created afterwards.
     */
    private var unCalculatedBetCountChange: (Int) -> Unit = {}
    /**
     * Holds at most one content object per status; reset clears it.
     */
    private val betHistoryContentMap = mutableMapOf<BetStatus, BetHistoryContentApi>()
    /**
     * Created on first access and then reused, so content objects built before and after a reset
     * share one subject.
     */
    internal val removeBetSubject: BehaviorSubject<Int> by lazy { BehaviorSubject() }

    /**
     * Declared suspend, so it can only run inside a coroutine; that is why getBetHistoryApi is
     * suspend as well.
     */
    private suspend fun createBetHistoryContentApi(betStatus: BetStatus) =
        BetsComponent.let { betsComponent ->
            BetHistoryContentApi(
                betStatus = betStatus,
                repository = betsComponent.internal.betHistoryApiComponent.getBetHistoryRepository(
                    BetStatusMapper().mapToApi(
                        betStatus
                    )
                ),
                removeBetSubject = removeBetSubject,
                cashOutPublisher = betsComponent.internal.betHistoryApiComponent.cashOutPublisher,
                internetConnectionCallback = betsComponent.internetConnectionCallback,
                resourceRepository = betsComponent.resourcesRepository,
                unCalculatedBetCountChange = unCalculatedBetCountChange,
                dataUpdatePublisher = betsComponent.dataUpdatePublisher,
                betHistoryItemUIMapper = createBetHistoryItemUIMapper(
                    SportModelMapper(
                        betsComponent.internal.sportConfigRepository(),
                        SportIconProvider(betsComponent.externalDependencies.betsContract.host),
                        betsComponent.resourcesRepository
                    )
                ),
                overAskRepository = betsComponent.internal.overAskApiComponent.overAskRepository,
                refreshTimeOutInMillis = betsComponent.externalDependencies.betsContract.betHistoryRefreshTimeOutInMillis,
                coroutineScope = betsComponent.internal.coroutineScope,
                cashOutEventHandler = betsComponent.internal.betHistoryApiComponent.cashOutEventHandler,
                counterProvider = betsComponent.api.counterProvider
            )
        }

    /**
     * Called once per content object, so each one gets its own item mapper and its own set of
     * helper mappers.
     */
    private fun createBetHistoryItemUIMapper(sportModelMapper: SportModelMapper) = BetsComponent.let { betsComponent ->
        BetHistoryItemUIMapper(
            currency = betsComponent.externalDependencies.betsContract.currency,
            resourceRepository = betsComponent.resourcesRepository,
            oddFormatter = betsComponent.oddFormatter,
            freeBetLabelColor = betsComponent.externalDependencies.betsContract.freeBetLabelColor,
            sportIconMapper = SportIconMapper(sportModelMapper = sportModelMapper),
            outcomeOddUiMapper = OutcomeOddUiMapper(oddFormatter = betsComponent.oddFormatter),
            overAskTimerInSecond = betsComponent.externalDependencies.betsContract.overAskTimerInSecond,
            resultsMapper = ResultsMapper(),
            betsScoreMapper = BetsScoreMapper()
        )
    }

    /**
     * getOrPut is inline, so the suspend builder can run inside its lambda. For example, two calls
     * with NON_CALCULATED return the same instance, while a call with another status builds a
     * separate one.
     */
    suspend fun getBetHistoryApi(betStatus: BetStatus) =
        betHistoryContentMap.getOrPut(betStatus) {
            createBetHistoryContentApi(betStatus)
        }

    fun getBetHistoryViewHolderProvider(
        eventListener: (BetsEvent) -> Unit = {},
        onCashOutClick: (BetHistoryItemUIModel) -> Unit,
        onLoadMoreClick: () -> Unit
    ) = object : ViewHolderProvider {

        // Relies on the model's equals, so any changed field makes the row rebind.
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        // Only bet items with matching ids count as the same item. Loading, load-more and
        // end-of-list items never match, so the list diff treats them as replaced.
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            oldItem is BetHistoryItemUIModel && newItem is BetHistoryItemUIModel && oldItem.id == newItem.id

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
            // Items of other kinds, or holders of another class, are skipped without binding.
            if (item is BetHistoryItemUIModel) {
                (holder as? BetHistoryItemViewHolder)?.bind(item)
            }
        }

        override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            // The view type is the layout resource id itself, so it can be inflated directly.
            val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

            // Must cover the same layout ids that getViewType returns. An id not listed here
            // yields null and no holder.
            return when (viewType) {
                BetHistoryItemViewHolder.LAYOUT_ID -> {
                    BetHistoryItemViewHolder(
                        view = itemView,
                        eventListener = eventListener,
                        onCashOutClick = onCashOutClick
                    )
                }
                LoadingBetHistoryItemViewHolder.LAYOUT_ID -> {
                    LoadingBetHistoryItemViewHolder(view = itemView)
                }
                LoadMoreItemViewHolder.LAYOUT_ID -> {
                    LoadMoreItemViewHolder(
                        view = itemView,
                        onLoadMoreClick = onLoadMoreClick
                    )
                }
                HasNotMoreItemViewHolder.LAYOUT_ID -> {
                    HasNotMoreItemViewHolder(
                        view = itemView
                    )
                }
                else -> null
            }
        }

        // Returns null for any item kind not listed, so such items get no view type.
        override fun getViewType(item: Any): Int? {
            return when {
                item is BetHistoryItemUIModel -> BetHistoryItemViewHolder.LAYOUT_ID
                item is BetUiModel.LoadingUIModel -> LoadingBetHistoryItemViewHolder.LAYOUT_ID
                item is BetUiModel.LoadMoreUIModel -> LoadMoreItemViewHolder.LAYOUT_ID
                item is BetUiModel.HasNotMoreUIModel -> HasNotMoreItemViewHolder.LAYOUT_ID
                else -> null
            }
        }
    }

    fun removeBet(betStatus: BetStatus, betId: Int) {
        // Only non-calculated bets are pushed to the subject. For example,
        // removeBet(NON_CALCULATED, 42) emits 42, while the same call with any other status does
        // nothing.
        if (betStatus == BetStatus.NON_CALCULATED) {
            removeBetSubject.onNext(betId)
        }
    }

    override fun reset() {
        // Drops only the cached content objects, so the next getBetHistoryApi call builds new
        // ones; removeBetSubject is kept and shared with them.
        betHistoryContentMap.clear()
    }
}
