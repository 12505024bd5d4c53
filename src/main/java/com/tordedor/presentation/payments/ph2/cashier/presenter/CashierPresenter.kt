/*
 * Fetches the cashier page URLs for deposit and withdrawal. Each get method shows loading if a
 * view is attached and builds success and error redirect URLs. It then asks the payment service
 * for a URL on an IO thread, and the base presenter's success or error handler receives the result
 * on the main thread. The subscription is kept in disposable. constructUrl turns a returned path
 * into a full URL with channel, session, language and Google Pay parameters.
 */
package com.tordedor.presentation.payments.ph2.cashier.presenter

import android.content.Context
import com.tordedor.common.extensions.isAppInstalled
import com.tordedor.data.analytics.appsflyer.AppsFlyerManager
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.payments.PaymentService
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.presentation.payments.ph2.BasePh2Presenter
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.PrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URI
import javax.inject.Inject

class CashierPresenter @Inject constructor(
        paymentService: PaymentService,
        context: Context,
        analyticsEventsManager: AnalyticsEventsManager,
        sharedPreferencesRepository: SharedPreferencesRepository,
        appsFlyerManager: AppsFlyerManager,
        private val languageAppRepository: LanguageAppRepository,
        private val advertisingRepository: AdvertisingRepository,
        private val configRepository: ConfigRepository

):  BasePh2Presenter(paymentService, context, analyticsEventsManager,sharedPreferencesRepository, appsFlyerManager) {

    override fun getTag(): String = "CashierPresenter"
    /**
     * Passed as the last argument of the LogWrapper.d call for the constructed URL.
     */
    private val doLog = true

    override fun getDepositUrl(){
        if (isViewAttached()) view?.showLoading()

        // successUrl fills the two redirect arguments before the error redirect.
        val successUrl = constructRedirectUrl("success", "deposit")
        disposable = (paymentService.getDepositUrl(
            advertisingRepository.getAdvertisingJson().toString(),
            appsFlyerManager.appsflyerId,
            languageAppRepository.appLanguage,
            successUrl,
            successUrl,
            constructRedirectUrl("error", "deposit")
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ( { response -> onGetUrlSuccess(response)},
                { error -> onGetUrlError(error)})
        )
    }

    /**
     * Relative paths get the stored base URL prepended. For example, "/pay" with language en
     * becomes baseUrl/pay?xChannel=<channel>&token=<token>&lang=en&isGpayAvailable=true or false.
     */
    override fun constructUrl(url: String): String {
        val isAbsoluteUrl = URI(url).isAbsolute
        val urlValue = if (isAbsoluteUrl) url else sharedPreferencesRepository.baseUrl.toString() + url
        // A url containing session_id is treated as already having a query, so only &xChannel is
        // added. Otherwise a query is started with xChannel, the stored session token and the
        // language.
        val afterString =
            if (url.contains("session_id")){
                "&xChannel=${configRepository.xChannel}"
            }else{
                "?xChannel=${configRepository.xChannel}" +
                "&token=${PrefUtils.getAccountSession(context)?.token}" +
                "&lang=${languageAppRepository.appLanguage}"
            }
        // isGpayAvailable is always appended with &, so it relies on afterString having opened the
        // query. Its value is whether that package is installed.
        val constructedUrl = "$urlValue$afterString" +

                "&isGpayAvailable=${context.isAppInstalled("com.google.android.apps.walletnfcrel")}"

        // Credentials in the URL are masked before logging
        LogWrapper.d(tag, "constructed url ${constructedUrl.replace(Regex("(token|session_id)=[^&]*"), "\$1=***")}", doLog)
        return constructedUrl
    }

    /**
     * Same flow as getDepositUrl, except that the withdrawal request passes no AppsFlyer id.
     */
    override fun getWithdrawUrl(){
        if (isViewAttached()) view?.showLoading()

        val successUrl = constructRedirectUrl("success", "withdrawal")
        disposable = (
            paymentService.getWithdrawalUrl(
                advertisingRepository.getAdvertisingJson().toString(),
                languageAppRepository.appLanguage,
                successUrl,
                successUrl,
                constructRedirectUrl("error", "withdrawal")
            )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ( { response -> onGetUrlSuccess(response)}, { error -> onGetUrlError(error)})
        )
    }

}
