/*
 * Each tab shows the campaigns with its statuses in a RecyclerView, using an injected
 * PromotionsPresenter. Tapping a row opens PromotionDetailActivity for that campaign. The view is
 * attached in onViewCreated, a load runs on every onResume, and the view is detached in
 * onDestroyView. Between these, the presenter moves the tab through loading, list, empty and error
 * states.
 */
package com.tordedor.presentation.promotions.list.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.data.promotions.campaign.Campaign
import com.tordedor.presentation.promotions.detail.PromotionDetailActivity
import com.tordedor.presentation.promotions.list.PromotionsPresenter
import com.tordedor.presentation.promotions.list.PromotionsView
import com.tordedor.presentation.promotions.list.adapters.PromotionsAdapter
import com.tordedor.presentation.promotions.list.adapters.model.BasePromotionItem
import kotlinx.android.synthetic.main.fragment_promotions_list.*
import javax.inject.Inject

/**
 * One tab of the promotions screen: the campaigns with the tab's statuses.
 */
abstract class BasePromotionsChildFragment : Fragment(R.layout.fragment_promotions_list), PromotionsView {

    @Inject
    lateinit var presenter: PromotionsPresenter

    /**
     * Each subclass sets this list, and it is passed unchanged to the presenter on every load.
     */
    abstract val statuses: List<Campaign.Status>

    /**
     * Lazy, because requireContext only works once the fragment is attached. It is first used in
     * onViewCreated.
     */
    private val adapter by lazy {
        PromotionsAdapter(requireContext()) { item, options ->
            PromotionDetailActivity.start(requireActivity(), item.campaign, options)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidApplication.getApplicationComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvPromotions.layoutManager = LinearLayoutManager(requireContext())
        rvPromotions.adapter = adapter
        // Attached after the adapter is set, so the first results have a list to go into.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return, so a campaign joined or cancelled on the detail screen shows
        // its new status.
        presenter.loadPromotions(statuses)
    }

    override fun onDestroyView() {
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun showPromotions(items: List<BasePromotionItem>) {
        tvEmpty.isVisible = false
        rvPromotions.isVisible = true
        adapter.setItems(items)
    }

    override fun showEmpty() {
        // Clears the adapter so rows from an earlier load are not kept behind the hidden list.
        adapter.setItems(emptyList())
        rvPromotions.isVisible = false
        tvEmpty.setText(R.string.campaign_empty_screen)
        tvEmpty.isVisible = true
    }

    override fun showLoading() {
        pbLoading.isVisible = true
    }

    override fun hideLoading() {
        // The ?. skips the update when the view is already gone.
        pbLoading?.isVisible = false
    }

    /**
     * Shares tvEmpty with the empty state but shows the server error text. The adapter keeps its
     * old rows, hidden.
     */
    override fun showError() {
        rvPromotions.isVisible = false
        tvEmpty.setText(R.string.dialog_standart_server_error)
        tvEmpty.isVisible = true
    }

    /**
     * Does nothing here.
     */
    override fun logout() = Unit
}
