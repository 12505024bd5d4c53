/*
 * Runs a phone-confirmation flow that ends in setting a new password for the account passed in by
 * `start`. `onCreate` sets up the toolbar, stores the registration data and opens
 * `VerifyBySmsFragment` with a `SendSmsCurse` built from the account extra. When that fragment
 * reports back through `OnSmsSentEvent.openChangePasswordFragment`, the activity retitles the
 * toolbar, clears the fragment back stack and shows `SetPasswordFragment` with the received SMS
 * code and the same account.
 */
package com.tordedor.presentation.profile.nonauthenticated.accountcurse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.tordedor.R
import com.tordedor.domain.sms.facade.SendSmsCurse
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.profile.common.verifysms.OnSmsSentEvent
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordFragment

class AccountCurseActivity : BaseActivity(), OnSmsSentEvent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_curse)
        // Back navigation closes the whole activity instead of stepping back through fragments.
        actionBarToolbar?.setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbarTitle).setText(R.string.phone_confirmation)
        // SetPasswordFragment checks the new password against the saved registration data's rules;
        // this flow skips the restore screen that saves them, so they are loaded and saved here.
        applicationComponent.getRegistrationDataUseCase()()
            .subscribe({ sharedPreferencesRepository.setRegistrationData(it) }, Throwable::printStackTrace)

        val account = intent.getStringExtra(ACCOUNT_KEY)
        // A missing extra becomes an empty account string, so the SMS request is never built with
        // null.
        openFragment(VerifyBySmsFragment.newInstance(SendSmsCurse(account ?: "")))
    }

    /**
     * Called when the SMS step finishes; the toolbar switches to a close icon and the
     * change-password title.
     */
    override fun openChangePasswordFragment(smsCode: String, account: String?) {
        val toolbar: Toolbar? = actionBarToolbar
        toolbar?.setNavigationIcon(R.drawable.ic_close)
        findViewById<TextView>(R.id.toolbarTitle).setText(R.string.change_password)
        toolbar?.setNavigationOnClickListener { finish() }
        // Popping inclusively with a null name empties the whole back stack, so back cannot return
        // to the SMS step.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The replace is not added to the back stack, and the account is read from the launching
        // intent rather than the `account` argument.
        supportFragmentManager.beginTransaction().replace(
            tech.pm.config.R.id.container,
            SetPasswordFragment.newInstance(
                smsCode,
                intent.getStringExtra(ACCOUNT_KEY)
            )
        ).commit()
    }

    override fun clearAllInputtedData() {
        //TODO definitially clear
    }

    companion object {

        private const val ACCOUNT_KEY = "ACCOUNT_KEY"

        /**
         * Because `ACCOUNT_KEY` is private, this is the only shown way to supply the account
         * extra.
         */
        fun start(context: Context, account: String) {
            val intent = Intent(context, AccountCurseActivity::class.java)
            intent.putExtra(ACCOUNT_KEY, account)
            context.startActivity(intent)
        }
    }
}
