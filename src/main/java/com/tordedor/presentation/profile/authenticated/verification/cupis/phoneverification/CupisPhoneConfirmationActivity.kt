/*
 * Opens a toolbar screen that hosts the SMS verification fragment set up for CUPIS and asks it to
 * send the code as soon as it starts; the toolbar's back button closes the screen.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.phoneverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordedor.R
import com.tordedor.domain.sms.facade.SendSmsCupis
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import kotlinx.android.synthetic.main.activity_toolbar_container.*

/**
 * Confirms the user's phone for the CUPIS account: an SMS code is sent at once and checked on the
 * SMS screen.
 */
class CupisPhoneConfirmationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_container)
        toolbar.setTitle(R.string.phone_confirmation)
        toolbar.setNavigationOnClickListener { finish() }
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would create a new fragment that sends one more code.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    VerifyBySmsFragment.newInstance(SendSmsCupis, sendSmsOnStart = true)
                )
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CupisPhoneConfirmationActivity::class.java))
        }
    }
}
