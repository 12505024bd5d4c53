/*
 * Deposit cashier screen. Its intent carries the upper-cased deposit string under toolbar_title.
 * After the base class injects and attaches the presenter, onCreate requests the deposit URL and
 * logs the start. Tapping the error view shows loading and requests the URL again.
 */
package com.tordedor.presentation.payments.ph2.cashier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordedor.R
import com.tordedor.views.ErrorView

class DepositCashierActivity: BaseCashierActivity() {



    companion object{
        fun getIntent(context: Context): Intent{
            val intent = Intent(context, DepositCashierActivity::class.java)
            intent.putExtra("toolbar_title", context.getString(R.string.deposit).toUpperCase())
            return intent
        }
    }

    /**
     * Only the presenter's deposit analytics call runs here.
     */
    override fun logPaymentFinishedAnalyticsEvents() {
        cashierPresenter.apply {
            logAppsfyerDepositEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super must run first so that cashierPresenter is injected and attached before it is used
        // below.
        super.onCreate(savedInstanceState)
        cashierPresenter.apply {
            getDepositUrl()
            logDepositStarted()
        }
        // Retry loading the deposit page when the error view is tapped
        findViewById<ErrorView>(R.id.errorView).setOnClickListener {
            showLoading()
            cashierPresenter.getDepositUrl()
        }
    }


}
