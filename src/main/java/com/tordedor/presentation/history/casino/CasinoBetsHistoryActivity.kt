/*
 * Toolbar screen that places the casino history fragment in its container; start opens it from any
 * context.
 */
package com.tordedor.presentation.history.casino

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_toolbar_container.*

/**
 * Hosts the live-casino bet history, opened from the profile menu.
 */
class CasinoBetsHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_container)
        toolbar.setTitle(R.string.live_casino_bet_history)
        // The toolbar's navigation icon acts as the back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding another would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CasinoBetsHistoryFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CasinoBetsHistoryActivity::class.java))
        }
    }
}
