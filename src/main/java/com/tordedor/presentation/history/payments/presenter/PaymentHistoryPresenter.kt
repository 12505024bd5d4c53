/*
 * Drives the payment history screen by forwarding list requests to PaymentHistoryRepository and
 * turning its emissions into view calls. attachView opens two subscriptions: one on connection
 * state, which shows offline or online, and one on payments data, whose emissions are converted to
 * UI data and handed to onFetchData. detachView clears the repository's disposables and disposes
 * the payments subscription. canLoadAdditionalData gates paging, so loadNextPage only requests a
 * page after an emission and while the server reports more.
 */
package com.tordedor.presentation.history.payments.presenter

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.pmcommon.integration.CurrencyData
import com.tordedor.presentation.base.presenter.AuthVerificationPresenter
import com.tordedor.presentation.base.view.PaymentHistoryView
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.presentation.history.payments.enums.TransactionOutcome
import com.tordedor.presentation.history.payments.models.PaymentHistoryData
import com.tordedor.presentation.history.payments.repository.PaymentHistoryRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentHistoryPresenter @Inject constructor(
  private val getCurrencyUseCase: GetCurrencyUseCase,
  private val paymentHistoryRepository: PaymentHistoryRepository,
  private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase,
  private val remoteConfigRepository: RemoteConfigRepository
) : AuthVerificationPresenter<PaymentHistoryView>() {

  /**
   * After each payments emission: true, for a result only while the server has more. Cleared when
   * a page is requested, so only one next-page load runs at a time.
   */
  var canLoadAdditionalData: Boolean = false
    private set

  private var paymentsSubscription: Disposable? = null

  /**
   * CONNECTING never reaches here because attachView filters it out, and any state other than
   * CONNECTED or DISCONNECTED throws.
   */
  private fun onConnectionStateChange(cse: ConnectionStatesEnum) {
    when (cse) {
      ConnectionStatesEnum.CONNECTED -> view?.onInternetAvailable()
      ConnectionStatesEnum.DISCONNECTED -> view?.showNoInternet()
      else -> throw IllegalArgumentException("$cse should be implemented")
    }
  }

  private fun onConnectionStateError(e: Throwable) {
    super.onError(e)
  }

  fun getCurrency(): CurrencyData {
    return getCurrencyUseCase.invoke()
  }

  fun isImprovedPaymentHistoryAvailable(): Boolean {
    return remoteConfigRepository.getConfig().paymentHistorySettings.isImprovedPaymentHistoryAvailable
  }

  fun loadPaymentTransactions(
    kind: TransactionKind,
    outcome: TransactionOutcome,
    isPullToRefresh: Boolean
  ) {
    paymentHistoryRepository.loadFirstPage(kind, outcome, isPullToRefresh)
  }

  fun loadNextPage() {
    if (canLoadAdditionalData) {
      // If no later emission arrives, the flag stays false and paging stays blocked.
      canLoadAdditionalData = false
      paymentHistoryRepository.loadNextPage()
    }
  }

  fun changeItemExpandedState(id: String) {
    paymentHistoryRepository.changeItemExpandedState(id)
  }

  override fun attachView(view: PaymentHistoryView) {
    super.attachView(view)
    // The filter drops CONNECTING, and distinctUntilChanged drops repeats, so the view hears only
    // changes of state.
    safeSubscribe(subscribeOnConnectionStateUseCase.invoke()
      .filter { it != ConnectionStatesEnum.CONNECTING }
      .distinctUntilChanged()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()),
      this::onConnectionStateChange,
      this::onConnectionStateError
    )

    paymentsSubscription = paymentHistoryRepository.observePaymentsData()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // A Loading result leaves this true, while Success and Failed overwrite it in onFetchData.
        canLoadAdditionalData = true
        paymentHistoryRepository.convertDomainToUi(it, ::onFetchData)
      }, { view?.showError() })
  }

  override fun detachView(retainInstance: Boolean) {
    super.detachView(retainInstance)

    // The connection subscription was made through safeSubscribe and is not disposed here.
    paymentHistoryRepository.clearDisposables()
    paymentsSubscription?.dispose()
  }

  /**
   * Example: Success with isMoreDataAvailable false shows the items and makes loadNextPage do
   * nothing until the next emission, and Failed also blocks it and shows the error.
   */
  private fun onFetchData(data: PaymentHistoryData) {
    when (data) {
      is PaymentHistoryData.Loading -> view?.showLoading(data.isPullToRefresh)
      is PaymentHistoryData.Success -> {
        // The next page is asked for only while the server has more.
        canLoadAdditionalData = data.isMoreDataAvailable
        view?.setData(data.items)
      }
      is PaymentHistoryData.Failed -> {
        canLoadAdditionalData = false
        view?.showError()
      }
    }
  }

  override fun getTag(): String = "PaymentHistoryPresenter"
}
