/*
 * Withdrawal cashier screen. Its intent carries the upper-cased withdraw string under
 * toolbar_title. After the base class injects and attaches the presenter, onCreate requests the
 * withdrawal URL and logs the start. Tapping the error view shows loading and requests the URL
 * again.
 */
package com.tordedor.presentation.payments.ph2.cashier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordedor.R
import com.tordedor.views.ErrorView

class WithdrawCashierActivity: BaseCashierActivity() {



    companion object{
        fun getIntent(context: Context): Intent{
            val intent = Intent(context, WithdrawCashierActivity::class.java)
            intent.putExtra("toolbar_title", context.getString(R.string.withdraw).toUpperCase())
            return intent
        }
    }

    /**
     * Only the presenter's withdrawal analytics call runs here.
     */
    override fun logPaymentFinishedAnalyticsEvents() {
        cashierPresenter.apply {
            logWithdrawalEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super must run first so that cashierPresenter is injected and attached before it is used
        // below.
        super.onCreate(savedInstanceState)
        cashierPresenter.apply {
            getWithdrawUrl()
            logWithdrawalStarted()
        }
        // Retry loading the withdrawal page when the error view is tapped
        findViewById<ErrorView>(R.id.errorView).setOnClickListener {
            showLoading()
            cashierPresenter.getWithdrawUrl()
        }
    }

}
