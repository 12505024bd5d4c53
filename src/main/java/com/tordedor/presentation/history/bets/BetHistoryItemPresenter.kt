/*
 * Keeps one bet-history page view in sync with a BetHistoryContentApi while it is attached.
 * Callers use the three-argument attachView, which stores the api and the screen id and then runs
 * the override. The override subscribes to five streams: the bet list merged with personal
 * content, bet removals, reload signals, repository reload requests and, for unsettled pages,
 * cash-out results. It puts each subscription in one shared list, which detachView unsubscribes
 * and clears. Clicks, paging, refresh and error actions from the view go straight to the api or to
 * the global navigator.
 */
package com.tordedor.presentation.history.bets

import com.tordedor.common.extensions.isCasinoBuild
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.views.bottomnavigation.NavigationButton
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.sport.history.ui.bets.history.BetHistoryContentApi
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.BetStatus
import pm.tech.sport.history.ui.bets.history.BetUiModel
import pm.tech.sport.history.ui.bets.history.ErrorActionType
import tech.pm.ams.personalization.domain.PersonalContentProvider
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId
import tech.pm.ams.personalization.ui.entity.UserBetsPersonalContentUiModel
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.onErrorReturnNext

@FlowPreview
@ExperimentalCoroutinesApi
class BetHistoryItemPresenter @Inject constructor(
    private val resetBetHistoryRepository: ResetBetHistoryRepository,
    private val globalNavigatorFactory: GlobalNavigatorFactory
) : BaseRxPresenter<BetHistoryPageItemView>() {

    /**
     * Both lateinit fields are set only by the three-argument attachView; calling the overridden
     * attachView first throws UninitializedPropertyAccessException.
     */
    lateinit var betHistoryApi: BetHistoryContentApi
    lateinit var personalContentScreenId: PersonalContentScreenId
    /**
     * Holds everything subscribed during one attach. All of it is released in detachView. The page
     * attaches on an IO thread while its view may already be destroyed on the main thread.
     */
    private val subscriptions = CopyOnWriteArrayList<Subscription>()

    override fun getTag() = TAG

    @Synchronized
    override fun attachView(view: BetHistoryPageItemView?) {
        super.attachView(view)
        // Paired with onDetach in detachView, which calls it only while a view is still attached.
        betHistoryApi.onAttach()
        val personalContentProvider = PersonalContentProvider()

        // combineLatest emits once both sources have emitted. Personal-content errors become an
        // empty list, so the bets are still shown without extra content.
        subscriptions += combineLatest(
            betHistoryApi.observeBetHistories(),
            personalContentProvider.getPersonalContentObservable(personalContentScreenId)
                .onErrorReturnNext(emptyList())
        ) { screenState: ScreenState<List<BetUiModel>, ErrorUIModel>, personalContent: List<PersonalContentModel> ->
            addPersonalContent(screenState, personalContent)
        }.subscribe {
            // getView() can be null once detached, so late emissions are dropped.
            getView()?.applyScreenState(it)
        }

        subscriptions += betHistoryApi.observeRemoveBetId().subscribe(betHistoryApi::removeBetById)

        // A reload resets paging and stops the pull-to-refresh spinner.
        subscriptions += betHistoryApi.reloadPublishSubject.subscribe {
            view?.clearPagination()
            view?.setRefreshing(false)
        }

        // Reset requests from outside the page reload data through the api, which then emits a new
        // state.
        subscriptions += resetBetHistoryRepository.observeReloadRequest()
            .subscribe {
                betHistoryApi.reloadData()
            }

        // Cash-out results are only observed on pages showing NON_CALCULATED bets.
        if (betHistoryApi.betStatus == BetStatus.NON_CALCULATED) {
            subscriptions += betHistoryApi.observeCashOutResult().subscribe { view?.showCashOutResult(it) }
        }
    }

    @Synchronized
    override fun detachView(retainInstance: Boolean) {
        // Skips onDetach when no view is attached, for example on a second detach in a row.
        if (isViewAttached()) {
            betHistoryApi.onDetach()
        }
        subscriptions.forEach {
            it.unsubscribe()
        }
        // Clearing after unsubscribing lets the next attach start with an empty list.
        subscriptions.clear()
        super.detachView(retainInstance)
    }

    /**
     * Returns non-Success states unchanged. For Success, each content item goes in at its
     * sectionIndex while that index is below the current lastIndex. Otherwise it is appended only
     * if the list is completed, and dropped if not. Example: five items (lastIndex 4):
     * sectionIndex 2 inserts at 2, giving six; sectionIndex 7 appends only when complete.
     * lastIndex is re-read on each pass, so earlier inserts widen the range for later items.
     */
    private fun addPersonalContent(
        screenState: ScreenState<List<BetUiModel>, ErrorUIModel>,
        personalContent: List<PersonalContentModel>
    ): ScreenState<List<BetUiModel>, ErrorUIModel> {
        if (screenState !is ScreenState.Success) {
            return screenState
        }

        val mutableContentList = screenState.data.toMutableList()
        // A Success list must contain at least one BetHistoryItemUIModel; the completion flag
        // comes from the last one.
        val isListCompleted = (mutableContentList.findLast { model ->
            model is BetHistoryItemUIModel
        } as BetHistoryItemUIModel).isListCompleted

        personalContent.forEach { model ->
            if (mutableContentList.lastIndex > model.sectionIndex) {
                mutableContentList.add(
                    model.sectionIndex,
                    UserBetsPersonalContentUiModel(personalContentUiModel = model.personalContentUiModel)
                )
            } else {
                if (isListCompleted) {
                    mutableContentList.apply {
                        add(UserBetsPersonalContentUiModel(personalContentUiModel = model.personalContentUiModel))
                    }
                }
            }
        }

        return ScreenState.Success(mutableContentList.toList())
    }

    fun onClickCashOut(item: BetHistoryItemUIModel) {
        betHistoryApi.handleCashOutClick(item)
    }

    fun loadData() {
        betHistoryApi.loadData()
    }

    fun pullToRefreshData() {
        betHistoryApi.pullToRefreshData()
    }

    fun handleCurrentError() {
        // EmptyItemsError leads the user to betting: live in casino builds, otherwise the sport
        // tab. ServerError retries the load. All other types do nothing.
        when (betHistoryApi.currentErrorType) {
            ErrorActionType.EmptyItemsError -> {
                if (isCasinoBuild()) {
                    globalNavigatorFactory.navigator.openLive()
                } else {
                    globalNavigatorFactory.navigator.openBottomNavigationTab(NavigationButton.SPORT, true)
                }
            }
            ErrorActionType.ServerError -> {
                betHistoryApi.reloadData()
            }
            else -> Unit
        }
    }

    /**
     * Fields must be assigned before the delegated attach, because the override reads both
     * immediately.
     */
    fun attachView(
        betHistoryApi: BetHistoryContentApi,
        personalContentScreenId: PersonalContentScreenId,
        view: BetHistoryPageItemView?
    ) {
        this.betHistoryApi = betHistoryApi
        this.personalContentScreenId = personalContentScreenId
        attachView(view)
    }

    companion object {
        private const val TAG = "BetHistoryItemPresenter"
    }
}
