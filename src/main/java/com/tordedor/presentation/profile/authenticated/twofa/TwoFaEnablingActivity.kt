/*
 * Lets the user switch two-factor authentication on or off, acting as the view its presenter
 * reports to. The extra that start puts in the intent picks the mode. In the enabling mode the
 * screen shows a random key that saved state keeps across recreation. The action button sends
 * either a disable request or that key with the typed code. The presenter answers through
 * showLoading, showError, showIncorrectCodeError or onSuccess.
 */
package com.tordedor.presentation.profile.authenticated.twofa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_two_fa_enabling.*
import java.security.SecureRandom
import javax.inject.Inject

/**
 * Turns two-factor authentication on or off. To turn it on, the user adds the shown key to an
 * authenticator app and types the code the app gives.
 */
class TwoFaEnablingActivity : BaseActivity(), TwoFaEnablingView {

    @Inject
    lateinit var presenter: TwoFaEnablingPresenter

    /**
     * A missing extra reads as false, which means the enabling mode.
     */
    private val isTwoFaEnabled by lazy { intent.getBooleanExtra(IS_ENABLED_EXTRA, false) }

    private var savedSecretKey: String? = null

    /**
     * A new secret for each opening of the screen, in the base-32 form authenticator apps take.
     */
    private val secretKey: String by lazy {
        // A restored key wins over a new one, so a user who already set up the app with it keeps a
        // key that matches.
        savedSecretKey?.let { return@lazy it }
        // Sixteen symbols from a 32-letter alphabet give 16 × 5 = 80 random bits.
        val random = SecureRandom()
        (1..SECRET_LENGTH).map { BASE32[random.nextInt(BASE32.length)] }.joinToString("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before secretKey is first read below; otherwise the lazy value is drawn fresh
        // and the restored key is lost.
        savedSecretKey = savedInstanceState?.getString(SECRET_KEY_STATE)
        setContentView(R.layout.activity_two_fa_enabling)
        // Comes before attachView because presenter is lateinit, and reading it before injection
        // throws.
        applicationComponent.inject(this)
        presenter.attachView(this)

        toolbar.setNavigationOnClickListener { onBackPressed() }
        llEnable.isVisible = !isTwoFaEnabled
        tvStatus.setText(if (isTwoFaEnabled) R.string.two_fa_enabled else R.string.two_fa_disabled)
        tvKey.text = secretKey
        btnAction.setText(if (isTwoFaEnabled) R.string.two_fa_disable else R.string.two_fa_enable)
        btnAction.setOnClickListener {
            if (isTwoFaEnabled) {
                presenter.disable2fa()
            } else {
                presenter.enable2fa(secretKey, etCode.text.toString())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading secretKey forces the lazy value, so a key is saved in both modes.
        outState.putString(SECRET_KEY_STATE, secretKey)
    }

    override fun onDestroy() {
        presenter.detachView(false)
        super.onDestroy()
    }

    override fun showError(resString: Int) {
        pbLoading.isVisible = false
        AlertDialog.Builder(this)
            .setMessage(resString)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    override fun showIncorrectCodeError() {
        pbLoading.isVisible = false
        etCode.error = getString(R.string.two_fa_incorrect_code)
    }

    override fun showLoading() {
        pbLoading.isVisible = true
    }

    /**
     * The message and the stored flag come from the mode the screen opened in. A screen opened as
     * enabled shows the disabled text and stores false. A null account info stays null.
     */
    override fun onSuccess(wasEnabled: Boolean) {
        pbLoading.isVisible = false
        Toast.makeText(
            this,
            if (isTwoFaEnabled) R.string.two_fa_disabled else R.string.two_fa_enabled,
            Toast.LENGTH_SHORT
        ).show()
        // The stored account info takes the new state, so the profile shows it at once.
        accountManager.accountInfo =
            accountManager.accountInfo?.copy(isTwoFactorAuthEnabled = !isTwoFaEnabled)
        finish()
    }

    override fun logout() = finish()

    companion object {
        private const val IS_ENABLED_EXTRA = "IS_ENABLED_EXTRA"
        private const val SECRET_LENGTH = 16
        private const val SECRET_KEY_STATE = "SECRET_KEY_STATE"
        private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

        fun start(context: Context, isTwoFaEnabled: Boolean) {
            context.startActivity(
                Intent(context, TwoFaEnablingActivity::class.java).putExtra(IS_ENABLED_EXTRA, isTwoFaEnabled)
            )
        }
    }
}
