/*
 * Handles an incoming payment deep link and closes without showing a screen of its own. If the
 * intent's data URI contains the payment host string, it logs two deposit-success analytics
 * events, schedules a one-time background task and starts NavigationActivity; otherwise it only
 * finishes.
 */
package com.tordedor.presentation.payments.deeplink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tordedor.app.AndroidApplication
import com.tordedor.app.work.OneTimeTaskWorker
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.utils.AnalyticsEventsManager
import javax.inject.Inject

class PaymentsDeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var analyticsEventsManager: AnalyticsEventsManager
    @Inject
    lateinit var globalNavigatorFactory: GlobalNavigatorFactory

    companion object {
        private const val PAYMENT_DEEP_LINK_HOST = "payment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first, because the lateinit fields below throw if read before they
        // are assigned.
        AndroidApplication.getApplicationComponent().inject(this)

        intent?.let {
            val deepLinkUrl = it.data
            // A null data URI becomes the text "null", which fails the check instead of throwing.
            val deepLinkStatus = deepLinkUrl.toString()
            // This is a substring match on the whole URI, not a host comparison.
            if (deepLinkStatus.contains(PAYMENT_DEEP_LINK_HOST)) {
                analyticsEventsManager.logDepositSuccess(null)
                analyticsEventsManager.logDepositSuccessRequestSubmission(null, null)
                OneTimeTaskWorker.start(this, 7, 0, 1)
                NavigationActivity.start(this)

            }
        }

        finish()
    }
}
