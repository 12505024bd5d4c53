/*
 * Shows the detailed balance screen driven by BalancePresenter. The fragment injects the presenter
 * in onCreate, wires the toolbar, list, deposit, visibility toggle, withdraw, retry and
 * pull-to-refresh controls in onViewCreated, and attaches itself as the presenter's view last. The
 * presenter then calls showLoading, showContent and showError, which switch among the list, the
 * error view and the loading overlay so that exactly one of them is visible. List item events
 * reach the presenter's handleEvent through the adapter, and the presenter is detached whenever
 * the view is destroyed.
 */
package com.tordedor.presentation.balance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.presentation.balance.adapter.BalanceAdapter
import com.tordedor.presentation.balance.uimodel.BalanceInfoUiModel
import com.tordedor.presentation.balance.uimodel.DetailedBalanceUiModel
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.common.DialogResults
import com.tordedor.presentation.profile.common.UseWebsiteDialog
import com.tordedor.views.CheckBoxImageView
import com.tordedor.views.ErrorView
import com.tordedor.views.Tooltip
import javax.inject.Inject

class BalanceFragment : NewBaseFragment(R.layout.fragment_balance), BalanceView {

    @Inject
    lateinit var presenter: BalancePresenter

    private lateinit var adapter: BalanceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads the lateinit presenter, or that
        // access would throw.
        applicationComponent.inject(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            contentDescription = TOOLBAR_TITLE_CONTENT_DESCRIPTION
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { requireActivity().onNavigateUp() }
        }
        // A fresh adapter is built for every new view; its callback sends expand and info-tap
        // events straight to the presenter.
        adapter = BalanceAdapter(presenter::handleEvent)
        requireView().findViewById<RecyclerView>(R.id.rvContent).adapter = adapter
        requireView().findViewById<View>(R.id.cvDepositButton).setSafeOnClickListener {
            globalNavigatorFactory.navigator.openDeposit()
        }

        // Checked means the balance is shown, the inverse of isHidden, as set in showContent.
        requireView().findViewById<CheckBoxImageView>(R.id.civBalanceVisibility)
                .addOnCheckChangedListener { isChecked ->
                    presenter.updateBalance(isChecked)
                }

        requireView().findViewById<View>(R.id.btnWithdraw).setSafeOnClickListener {
            presenter.onWithdraw()
        }

        requireView().findViewById<ErrorView>(R.id.errorView).setOnClickListener { presenter.loadData() }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlContainer)
                .setOnRefreshListener {
                    // A pull both restarts the balance stream and asks for fresh account data.
                    presenter.loadData()
                    presenter.refreshAccountInfo()
                }

        // Attached after all listeners and the adapter exist, because attaching starts the
        // connectivity watch, which may call loadData and render into the adapter right away.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attachView call in onViewCreated, so a recreated view attaches again
        // without the old view still being held.
        presenter.detachView(false)
    }

    override fun showContent(uiModel: DetailedBalanceUiModel) {
        requireView().findViewById<TextView>(R.id.tvTotalBalance).text = uiModel.totalBalanceUiModel.sum
        // The checkbox state mirrors visibility, so it is the negation of the hidden flag.
        requireView().findViewById<CheckBoxImageView>(R.id.civBalanceVisibility).isChecked = !uiModel.totalBalanceUiModel.isHidden
        adapter.submitList(uiModel.detailedList)
        requireView().findViewById<View>(R.id.rvContent).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.errorView).visibility = View.GONE
        requireView().findViewById<View>(R.id.flLoading).visibility = View.GONE
    }

    override fun showError(errorType: ErrorView.ErrorType) {
        requireView().findViewById<View>(R.id.rvContent).visibility = View.GONE
        // The error type is set before the error view is made visible, so it never shows a stale
        // type.
        requireView().findViewById<ErrorView>(R.id.errorView).setType(errorType)
        requireView().findViewById<View>(R.id.errorView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.flLoading).visibility = View.GONE
    }

    override fun showInfoAttachedView(view: View, uiModel: BalanceInfoUiModel) {
        Tooltip.show(view, uiModel.info)
    }

    override fun showLoading() {
        requireView().findViewById<View>(R.id.rvContent).visibility = View.GONE
        requireView().findViewById<View>(R.id.errorView).visibility = View.GONE
        requireView().findViewById<View>(R.id.flLoading).visibility = View.VISIBLE
    }

    /**
     * Only the OPEN_FULL_SITE result opens the uri in an external viewer; any other result closes
     * the dialog with no action.
     */
    override fun showWithdrawDialogThroughSite(uri: Uri) {
        UseWebsiteDialog.getInstance(R.string.withdrawal, R.string.withdrawal_unavailable_placeholder).apply {
            setWebsiteDialogListener {
                if (it == DialogResults.OPEN_FULL_SITE) {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }.show(parentFragmentManager, "onClickWithdraw")
    }

    companion object {
        /**
         * Assigned to the toolbar as its content description.
         */
        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Balance"

        fun newInstance(): BalanceFragment = BalanceFragment()
    }

}
