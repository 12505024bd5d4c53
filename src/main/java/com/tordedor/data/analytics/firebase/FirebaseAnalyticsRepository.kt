/*
 * Wraps FirebaseAnalytics so callers log named events and set user properties through one injected
 * object. Each send method pairs an event-name constant with an optional Bundle built from its
 * arguments and passes both to logEvent, which forwards them unchanged to FirebaseAnalytics.
 * Building the instance also subscribes to balance updates, so every balance published afterwards
 * rewrites the balanceEmpty user property without any caller involved.
 */
package com.tordedor.data.analytics.firebase

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.data.analytics.AnalyticEvents
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.account.UpdateBalancePublisher
import javax.inject.Inject

class FirebaseAnalyticsRepository @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val updateBalancePublisher: UpdateBalancePublisher,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Runs during construction, so the balance subscription exists before any other method of this
     * class is called.
     */
    init {
        observeBalanceUpdateEvent()
    }

    /**
     * With params left null, the event is logged with no parameters at all.
     */
    fun logEvent(
        eventName: String,
        params: Bundle? = null
    ) {
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun sendAppLaunchedEvent(userId: String) {
        val bundle = bundleOf(
            AnalyticEvents.USER_ID.toString() to userId
        )
        logEvent(
            eventName = appLaunched,
            params = bundle,
        )
    }

    fun sendAppLaunchedFromBetslipPush(
        userId: String,
        eventNames: List<String>
    ) {
        // The list goes through List.toString, so ["a", "b"] is sent as the single string "[a, b]"
        // under event_name.
        logEvent(appLaunchFormBetslipPush, getAppLaunchFromBetslipPushBundle(userId, eventNames))
    }

    fun sendSportModuleInitStart(
        initWasStartedFrom: String,
    ) {
        val bundle = bundleOf(
            "init_was_started_from" to initWasStartedFrom
        )
        logEvent(
            eventName = sportModuleInitStart,
            params = bundle,
        )
    }

    fun sendTapOnSearchEventDetails() =
        logEvent(tapOnSearchEventDetails)

    fun sendSportModuleInited(alreadyInited: Boolean) {
        val bundle = bundleOf(
            "is_already_inited" to alreadyInited
        )
        logEvent(
            eventName = sportModuleInited,
            params = bundle,
        )
    }

    /**
     * Passing null clears the user id that Firebase attaches to later events.
     */
    fun setUserId(id: String?) {
        firebaseAnalytics.setUserId(id)
    }

    fun sendLogoutSuccess() = logEvent(logoutOkEvent)

    fun sendBiometricLoginAllow() = logEvent(biometricLoginAllow)

    fun sendBiometricLoginForbid() = logEvent(biometricLoginForbid)

    fun sendDepositBannerOnTopWidget(bundle: Bundle) =
        logEvent(depositBannerOnTopWidgetEvent, bundle)

    fun sendConfirmEmailClickEvent() = logEvent(confirmEmailClick)

    fun sendConfirmPhoneClickEvent() = logEvent(confirmPhoneClick)

    /**
     * A null value removes the property instead of storing an empty one.
     */
    fun setUserProperty(userProperyKey: String, userPropertyValue: String?) {
        firebaseAnalytics.setUserProperty(userProperyKey, userPropertyValue)
    }

    fun sendDfAppOpenedEvent() = logEvent(dfAppOpened)

    private fun getAppLaunchFromBetslipPushBundle(
        userId: String,
        eventNames: List<String>
    ): Bundle {
        return Bundle().apply {
            putString("user_id", userId)
            putString("event_name", eventNames.toString())
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the unused-result lint check
     * is suppressed here.
     */
    @SuppressLint("CheckResult")
    private fun observeBalanceUpdateEvent() {
        // Subscription work runs on the io scheduler, and each balance is handled on the
        // main-thread scheduler.
        updateBalancePublisher
            .observe()
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
            .subscribe {
                // Exact comparison with 0.0: a balance of 0.0 stores "true", while 0.01 stores
                // "false", because user property values are strings.
                setUserProperty(userPropertyBalanceEmpty, (it == 0.0).toString())
            }
    }

    companion object {
        private const val TAG_FIREBASE = "TAG_FIREBASE"
    }
}
