/*
 * Shows a paged list of payment transactions for the transaction kind passed in its arguments,
 * optionally filtered by an outcome tab, and lets the user cancel a payment.
 * PaymentHistoryPresenter loads pages and calls back into setData, addData, showLoading and the
 * error methods, while CancelPayPresenter reports cancel results that trigger a reload. Both
 * presenters are injected in onCreate, attached in onViewCreated and detached in onDestroyView, so
 * view callbacks only arrive while the view exists. Visibility changes go through posted
 * runnables, so a later call's changes land after an earlier call's.
 */
package com.tordedor.presentation.history.payments

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.tordedor.R
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.common.extensions.show
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.base.view.PaymentHistoryView
import com.tordedor.presentation.history.payments.adapter.PaymentTransactionAdapter
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.presentation.history.payments.enums.TransactionOutcome
import com.tordedor.presentation.history.payments.models.PaymentTransactionUiModel
import com.tordedor.presentation.history.payments.presenter.CancelPayPresenter
import com.tordedor.presentation.history.payments.presenter.CancelPayView
import com.tordedor.presentation.history.payments.presenter.PaymentHistoryPresenter
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.utils.recycler.RecyclerLayoutManager
import com.tordedor.views.ErrorView
import navigation.CancelPaymentListener
import pm.tech.sport.common.extensions.addOnTabSelectedListener
import javax.inject.Inject

class PaymentHistoryFragment :
    NewBaseFragment(R.layout.fragment_payment_history),
    PaymentHistoryView,
    SwipeRefreshLayout.OnRefreshListener, CancelPayView {

    companion object {
        @JvmStatic
        fun newInstance(transactionKind: TransactionKind?): PaymentHistoryFragment {
            val args = Bundle()
            // The "kind" key must match the one read back in onCreate.
            args.putSerializable("kind", transactionKind)
            return PaymentHistoryFragment().apply {
                arguments = args
            }
        }

        /**
         * Also the default filter, so when the outcome tabs are hidden every load asks for all
         * outcomes.
         */
        private val allOutcome: TransactionOutcome = TransactionOutcome.ALL

        /**
         * Tab order here must match the position mapping in onTabSelected: 0 is SUCCESSFUL, 1 is
         * UNSUCCESSFUL, 2 is ALL.
         */
        private val outcomeTabs: List<TransactionOutcome> =
            listOf(
                TransactionOutcome.SUCCESSFUL,
                TransactionOutcome.UNSUCCESSFUL,
                allOutcome,
            )
    }

    @Inject
    lateinit var presenter: PaymentHistoryPresenter

    @Inject
    lateinit var cancelPayPresenter: CancelPayPresenter

    private var transactionKind: TransactionKind? = null

    private lateinit var recyclerLayoutManager: RecyclerLayoutManager
    private lateinit var transactionAdapter: PaymentTransactionAdapter

    private lateinit var progressDialog: MaterialDialog

    /**
     * Read by every loadData call, so a refresh, resume or reconnect keeps the filter the user
     * chose.
     */
    private var selectedOutcome: TransactionOutcome = allOutcome

    override fun onRefresh() {
        // Passing true makes showLoading skip the full-screen progress bar, leaving the swipe
        // indicator as the only loading sign.
        loadData(pullToRefresh = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which reads presenter and cancelPayPresenter.
        applicationComponent.inject(this)

        transactionKind =
            requireArguments().getSerializable("kind") as TransactionKind
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)
        cancelPayPresenter.attachView(this)
        // Built after attachView; expand and collapse taps go back to the presenter, and the
        // currency is read once per view creation.
        transactionAdapter =
            PaymentTransactionAdapter(
                CancelPaymentListener(this),
                presenter::changeItemExpandedState,
                presenter.getCurrency(),
            )
        recyclerLayoutManager =
            RecyclerLayoutManager(requireContext()).apply {
                setCanScrollVertically(true)
            }

        if (presenter.isImprovedPaymentHistoryAvailable()) {
            requireView().findViewById<TabLayout>(R.id.tlOutcome).apply {
                show()

                // Registered before any tab is added, so the selection TabLayout makes when its
                // first tab is added reaches onTabSelected and loads that outcome.
                addOnTabSelectedListener(
                    onTabUnselected = { tab ->
                        tab.text = SpannableString(tab.text).apply {
                            // All spans are removed before the new style is set so bold and normal
                            // spans never stack on the same text.
                            getSpans(0, length, Any::class.java).forEach { removeSpan(it) }
                            setSpan(
                                StyleSpan(Typeface.NORMAL),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                            )
                        }
                    },
                    onTabSelected = { tab ->
                        val newOutcome =
                            when (tab.position) {
                                0 -> TransactionOutcome.SUCCESSFUL
                                1 -> TransactionOutcome.UNSUCCESSFUL
                                2 -> TransactionOutcome.ALL
                                else -> null
                            }
                        tab.text = SpannableString(tab.text).apply {
                            getSpans(0, length, Any::class.java).forEach { removeSpan(it) }
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                            )
                        }

                        if (newOutcome != null) {
                            // Jumping to the top makes the newly filtered results start from their
                            // first item instead of the old scroll offset.
                            recyclerLayoutManager.scrollToPosition(0)
                            selectedOutcome = newOutcome
                            loadData(pullToRefresh = false)
                        }
                    },
                )

                // Tabs are created from outcomeTabs, which fixes the positions onTabSelected
                // relies on.
                for (outcome in outcomeTabs) {
                    val tab = newTab()
                    tab.text = getString(outcome.nameRes)
                    addTab(tab)
                }
            }
        } else {
            requireView().findViewById<View>(R.id.tlOutcome).hide()
        }

        // An indeterminate dialog built once and reused by showLoadingDialog and
        // hideLoadingDialog; both need onViewCreated to have run first.
        progressDialog =
            MaterialDialog
                .Builder(requireContext())
                .setDialogStyle()
                .progress(true, 0)
                .content(R.string.dialog_loading)
                .build()

        requireView().findViewById<SwipeRefreshLayout>(R.id.contentView).run {
            setOnRefreshListener(this@PaymentHistoryFragment)
            setColorSchemeResources(R.color.colorAccentOrange)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = recyclerLayoutManager
            // With no animator, resubmitted lists swap rows without change animations.
            itemAnimator = null
            adapter = transactionAdapter
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL,
                ),
            )

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)

                        // For example, with 20 items and item 17 the last visible, 20 <= 17 + 3
                        // holds and the next page is requested; canLoadAdditionalData stops
                        // further requests.
                        val totalItemCount = recyclerLayoutManager.getItemCount()
                        val lastVisibleItemPosition = recyclerLayoutManager.findLastVisibleItemPosition()

                        // Request the next page once the list is scrolled within three items of its end
                        if (presenter.canLoadAdditionalData && totalItemCount <= lastVisibleItemPosition + 3) {
                            presenter.loadNextPage()
                        }
                    }
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display too; true keeps the full-screen progress bar hidden on return to
        // the screen.
        loadData(true)
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks from touching views that are being torn
        // down, and the dialog is dismissed so it does not outlive the view.
        presenter.detachView(false)
        cancelPayPresenter.detachView(false)
        hideLoadingDialog()
        super.onDestroyView()
    }

    override fun onInternetAvailable() {
        // False here shows the full-screen progress bar, since no swipe indicator is active.
        loadData(false)
    }

    /**
     * Unlike setData, this only replaces the adapter list and leaves visibility and the refresh
     * state as they are.
     */
    override fun addData(data: List<PaymentTransactionUiModel>) {
        transactionAdapter.submitList(data)
        hideLoadingDialog()
    }

    override fun setData(data: List<PaymentTransactionUiModel>) {
        transactionAdapter.submitList(data)
        hideLoadingDialog()

        // Posted for the same reason as the block below: it must run after showLoading's posted
        // runnable, which made the progress bar visible.
        Handler(Looper.getMainLooper()).post {
            view?.findViewById<ProgressBar>(R.id.loadingProgress)?.visibility =
                View.GONE
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.contentView).isRefreshing =
            false
        // An empty result replaces the list with the empty-payments error view.
        if (data.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                View.GONE
            showError(ErrorView.ErrorType.EMPTY_PAYMENT)
        } else {
            // Posted after showLoading's, which hid the list.
            Handler(Looper.getMainLooper()).post {
                view?.findViewById<ErrorView>(R.id.errorView)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility =
                    View.VISIBLE
            }
        }
    }

    override fun showNoInternet() {
        // The adapter is emptied so no stale rows show behind the no-internet view.
        transactionAdapter.clear()
        showError(ErrorView.ErrorType.NO_INTERNET)
    }

    override fun showError() {
        showError(ErrorView.ErrorType.ERROR_TECHNICAL)
    }

    override fun showServerError() {
        // Shown as a dialog, so the list and its visibility stay as they were.
        hideLoadingDialog()
        MaterialDialog
            .Builder(requireContext())
            .setDialogStyle()
            .content(R.string.server_error)
            .positiveText(R.string.dialog_ok)
            .show()
    }

    override fun showLoading(pullToRefresh: Boolean) {
        // Pull-to-refresh relies on the SwipeRefreshLayout indicator alone, so only other loads
        // hide the list and error view behind the progress bar.
        if (!pullToRefresh) {
            Handler(Looper.getMainLooper()).post {
                view?.findViewById<ProgressBar>(R.id.loadingProgress)?.visibility =
                    View.VISIBLE
                view?.findViewById<ErrorView>(R.id.errorView)?.visibility =
                    View.GONE
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility =
                    View.GONE
            }
        }
    }

    override fun showLoadingDialog() {
        // Checking isShowing keeps repeated calls from showing or dismissing the same dialog
        // twice.
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun hideLoadingDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        // When offline the presenter is never called: the no-internet view is shown, the list
        // hidden and the swipe indicator stopped; a null transactionKind also loads nothing.
        if (ConnectionUtils.isInternetAvailable()) {
            transactionKind?.let { kind ->
                presenter.loadPaymentTransactions(kind, selectedOutcome, pullToRefresh)
            }
        } else {
            showError(ErrorView.ErrorType.NO_INTERNET)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.contentView).isRefreshing =
                false
        }
    }

    /**
     * The type is set at once, but visibility is posted so it lands after a pending showLoading
     * runnable; showLoading then showError in the same frame ends with the error view shown.
     */
    private fun showError(type: ErrorView.ErrorType) {
        requireView().findViewById<ErrorView>(R.id.errorView).setType(type)
        Handler(Looper.getMainLooper()).post {
            view?.findViewById<ProgressBar>(R.id.loadingProgress)?.visibility =
                View.GONE
            view?.findViewById<ErrorView>(R.id.errorView)?.visibility =
                View.VISIBLE
        }
    }

    override fun onCancelPaySuccess() {
        // The list is reloaded after a cancel whether it succeeds or fails; a failure also shows
        // an error dialog.
        loadData(pullToRefresh = true)
    }

    override fun onCancelPayError() {
        loadData(pullToRefresh = true)

        MaterialDialog
            .Builder(requireContext())
            .setDialogStyle()
            .title(R.string.cancel_pay_error_dialog_title)
            .content(R.string.cancel_pay_error_dialog_subtitle)
            .positiveText(R.string.dialog_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}
