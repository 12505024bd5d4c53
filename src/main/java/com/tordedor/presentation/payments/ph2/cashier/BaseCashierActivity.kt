/*
 * Base for the cashier screens: onCreate injects dependencies and attaches this activity as the
 * presenter's view, and onResume restarts the timers of the web view with id webView.
 */
package com.tordedor.presentation.payments.ph2.cashier

import android.os.Bundle
import com.tordedor.R
import com.tordedor.presentation.discovery.LanguageSafeWebView
import com.tordedor.presentation.payments.ph2.BasePh2Activity
import com.tordedor.presentation.payments.ph2.cashier.presenter.CashierPresenter
import javax.inject.Inject

abstract class BaseCashierActivity: BasePh2Activity() {



    @Inject
    lateinit var cashierPresenter: CashierPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before attachView, because reading the lateinit presenter throws until it is
        // injected.
        applicationComponent.inject(this)
        cashierPresenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        findViewById<LanguageSafeWebView>(R.id.webView).resumeTimers()
    }



}
