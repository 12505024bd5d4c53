/*
 * Displays a bet history as a vertical RecyclerView list and forwards row actions to lambdas that
 * the host screen assigns. The adapter renders bet history rows and personal content rows, each
 * from its own view holder provider. Scroll pagination is off until initScrollPaginationListener
 * is called, and bind hands each new list to the adapter.
 */
package com.tordedor.presentation.history.bets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.DataView
import com.tordedor.pmcommon.ui.MixedContentAdapter
import pm.tech.ams.search.common.tools.recycler.LoadMorePaginationListener
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.BetUiModel
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.viewholderprovider.UserBetsPersonalContentViewHolderProvider

internal class BetHistoriesDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), DataView<List<BetUiModel>> {

    private var paginationListener: LoadMorePaginationListener? = null
    /**
     * Each callback is wrapped in its own lambda, so it reads the property when it fires;
     * reassigning eventListener or the others after construction still takes effect.
     */
    private val betHistoryAdapter = MixedContentAdapter(
        listOf(
            BetsComponent.viewComponents.betHistoryComponent.getBetHistoryViewHolderProvider(
                { betEvent -> eventListener(betEvent) },
                { onCashOutClick(it) },
                { loadData() }
            ),
            UserBetsPersonalContentViewHolderProvider {
                personalContentListener(it)
            }
        )
    )

    /**
     * Invoked both by the scroll pagination listener and by the third bet history provider
     * callback; the default does nothing.
     */
    var loadData: () -> Unit = {}
    var eventListener: (BetsEvent) -> Unit = {}
    var onCashOutClick: (BetHistoryItemUIModel) -> Unit = {}
    var personalContentListener: (PersonalContentEvent) -> Unit = {}

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = betHistoryAdapter
    }

    /**
     * Does nothing until initScrollPaginationListener has created a listener.
     */
    internal fun clearPagination() {
        paginationListener?.clear()
    }

    internal fun initScrollPaginationListener() {
        paginationListener =
            LoadMorePaginationListener(onLoadMore = { loadData() })
                .also { addOnScrollListener(it) }
    }

    override fun bind(data: List<BetUiModel>) {
        // post defers setItems to the view's UI-thread queue instead of running it inside bind.
        post { betHistoryAdapter.setItems(data) }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
