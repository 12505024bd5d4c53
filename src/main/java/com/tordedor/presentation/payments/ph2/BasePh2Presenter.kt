/*
 * Base presenter for payment web screens: it fetches a deposit or withdrawal URL and passes the
 * outcome to an IPh2View. Subclasses implement the two fetch methods and constructUrl.
 * onGetUrlSuccess and onGetUrlError handle the results and do nothing when no view is attached.
 * The shared disposable is disposed on both attach and detach, so a request left over from an
 * earlier view is dropped.
 */
package com.tordedor.presentation.payments.ph2

import android.content.Context
import com.tordedor.data.analytics.appsflyer.AppsFlyerManager
import com.tordedor.data.payments.PaymentService
import com.tordedor.data.payments.cashier.dto.PaymentsUrlResponse
import com.tordedor.data.payments.dto.Error
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.presentation.base.presenter.BasePresenter
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.dispose
import io.reactivex.disposables.Disposable
import java.net.URISyntaxException

abstract class BasePh2Presenter(
    val paymentService: PaymentService,
    val context: Context,
    val analyticsEventsManager: AnalyticsEventsManager,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val appsFlyerManager: AppsFlyerManager
) : BasePresenter<IPh2View>() {

    /**
     * Holds the current request so that attachView and detachView can cancel it.
     */
    var disposable: Disposable? = null

    companion object {
        const val PAYMENT_HUB_REDIRECT_SUCCESS_RESULT = "success"
        const val PAYMENT_HUB_REDIRECT_FAIL_RESULT = "error"
        const val PAYMENT_HUB_DEPOSIT_TYPE = "deposit"
        const val PAYMENT_HUB_WITHDRAW_TYPE = "withdrawal"
    }

    abstract fun getWithdrawUrl()

    abstract fun getDepositUrl()

    @Throws(URISyntaxException::class)
    abstract fun constructUrl(url: String): String

    fun onGetUrlError(throwable: Throwable) {
        if (isViewAttached) {
            view?.showServerError()
        }
    }

    @Throws(URISyntaxException::class)
    fun onGetUrlSuccess(response: PaymentsUrlResponse?) {
        if (!isViewAttached) {
            return
        }

        // Any non-null errors list, even an empty one, takes priority over a URL in the same
        // response and shows the generic server error.
        response?.errors?.run {
            showError(this)
            return
        }

        if (response == null) {
            view?.showServerError()
            return
        }
        // A response with neither errors nor a URL shows nothing. A URISyntaxException from
        // constructUrl propagates to the caller.
        response.url?.run { view?.loadUrl(constructUrl(this)) }
    }

    override fun attachView(view: IPh2View?) {
        super.attachView(view)
        // Clears any request left from a previous view before a new fetch starts.
        dispose(disposable)
    }

    override fun detachView(retainInstance: Boolean) {
        dispose(disposable)
        super.detachView(retainInstance)
    }

    private fun showError(errors: List<Error>) {
        if (isViewAttached) {
            view?.showServerError()
        }
    }

    fun constructRedirectUrl(result: String, type: String): String {
        // Example: result "success" with type "deposit" gives
        // <base>/native-application/payment-redirect?type=deposit&result=success. The values are
        // inserted without URL encoding.
        return "${sharedPreferencesRepository.getBaseUrl()}/native-application/payment-redirect?type=$type&result=$result"
    }

    /**
     * Logs the same two deposit-success events that the deep-link activity logs.
     */
    fun logAppsfyerDepositEvent() {
        analyticsEventsManager.logDepositSuccess(null)
        analyticsEventsManager.logDepositSuccessRequestSubmission(null, null)
    }

    fun logDepositStarted() {
        analyticsEventsManager.logDepositStarted()
    }

    fun logWithdrawalStarted() {
        analyticsEventsManager.logWithdrawStarted(null)
    }

    fun logWithdrawalEvent() {
        analyticsEventsManager.logWithdrawSuccess(null, null, null)
    }
}
