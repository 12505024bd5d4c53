/*
 * Displays the casino history list and its loading and error states for
 * CasinoBetsHistoryPresenter. The presenter is injected in onCreate, attached once the list is set
 * up in onViewCreated, and detached in onDestroyView. Scrolling asks the presenter for the next
 * page, and the adapter's redirect event leaves for the live casino.
 */
package com.tordedor.presentation.history.casino

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.history.casino.adapter.CasinoBetsHistoryAdapter
import com.tordedor.presentation.history.casino.adapter.ToLiveCasinoRedirectEvent
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryItemModel
import com.tordedor.presentation.history.casino.model.Loading
import kotlinx.android.synthetic.main.fragment_casino_bets_history.*
import javax.inject.Inject

/**
 * Live-casino bets, newest first; the next page loads when the trailing loading row shows.
 */
class CasinoBetsHistoryFragment : NewBaseFragment(R.layout.fragment_casino_bets_history), CasinoBetsHistoryView {

    @Inject
    lateinit var presenter: CasinoBetsHistoryPresenter

    /**
     * Only the redirect event is handled: it opens the live casino and closes the hosting
     * activity.
     */
    private val adapter = CasinoBetsHistoryAdapter { event ->
        if (event == ToLiveCasinoRedirectEvent) {
            globalNavigatorFactory.navigator.openLiveCasino()
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to precede onViewCreated, which uses the presenter.
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        rvBets.layoutManager = layoutManager
        rvBets.adapter = adapter
        rvBets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = layoutManager.findLastVisibleItemPosition()
                // Runs on every scroll step while the loading row is visible: with 20 bets and
                // Loading at index 20, loadMore is called once last reaches 20; getOrNull covers a
                // position past the current list.
                if (last != RecyclerView.NO_POSITION && adapter.currentList.getOrNull(last) == Loading) {
                    presenter.loadMore()
                }
            }
        })
        // Attached after the adapter is set, so the first showBets has a list to fill.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detaches with false before the views go away, so later results find no view.
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun showBets(items: List<CasinoBetHistoryItemModel>) {
        pbLoading.isVisible = false
        tvError.isVisible = false
        adapter.submitList(items)
    }

    override fun showLoading() {
        pbLoading.isVisible = true
        tvError.isVisible = false
    }

    override fun showNoInternet() {
        // The list keeps its last contents; only the message changes.
        pbLoading.isVisible = false
        tvError.setText(R.string.no_internet_connection)
        tvError.isVisible = true
    }

    override fun showError() {
        pbLoading.isVisible = false
        tvError.setText(R.string.server_error)
        tvError.isVisible = true
    }

    companion object {
        fun newInstance() = CasinoBetsHistoryFragment()
    }
}
