/*
 * Shows the new account's phone number and lets the user either confirm it by SMS or leave by
 * finishing the activity. The isCupis argument decides whether the confirm button asks the
 * presenter for the CUPIS SMS or the ordinary one. The presenter answers through showLoading,
 * showError, onSmsSent or onCupisSmsSent. Either of the last two replaces this fragment with
 * VerifyBySmsFragment in the container. The presenter comes from the LoginHolder activity's
 * component in onCreate, so the host must be a LoginHolder with a non-null component before
 * onViewCreated uses it.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.tordedor.R
import com.tordedor.data.profile.authenticated.cupis.dto.CupisSendSmsRequest
import com.tordedor.data.profile.authenticated.dto.SendSmsRequest
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortSignUpSendSmsResponse
import com.tordedor.domain.sms.facade.SendSmsCupis
import com.tordedor.domain.sms.facade.SendSmsShortSignUp
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import com.tordedor.presentation.profile.nonauthenticated.LoginHolder
import kotlinx.android.synthetic.main.fragment_short_sign_up_success.*
import tech.pm.apm.core.auth.common.data.Authentication
import javax.inject.Inject

/**
 * Shown once the short sign-up has created the account: the user confirms the phone now (an SMS
 * code is sent and checked on the next screen) or later.
 */
class ShortSignUpSuccessFragment : BaseFragment(), ShortSignUpSuccessView {

    @Inject
    lateinit var presenter: ShortSignUpSuccessPresenter

    /**
     * Read from the arguments on first use. A missing PHONE_KEY becomes an empty string, which is
     * then shown and sent as it is.
     */
    private val phone: String by lazy { requireArguments().getString(PHONE_KEY).orEmpty() }
    /**
     * Bundle.getBoolean returns false for a missing key, so without IS_CUPIS_KEY the ordinary SMS
     * path is taken.
     */
    private val isCupis: Boolean by lazy { requireArguments().getBoolean(IS_CUPIS_KEY) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? LoginHolder)?.component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_short_sign_up_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the buttons get their listeners, so the view is in place for any
        // callback that a click triggers. It is paired with detachView in onDestroyView.
        presenter.attachView(this)
        tvPhone.text = phone
        btnConfirmPhone.setOnClickListener {
            // Both requests carry only the phone number; the flag decides which presenter call and
            // request type are used.
            if (isCupis) {
                presenter.sendCupisSms(CupisSendSmsRequest(phone))
            } else {
                presenter.sendSms(SendSmsRequest(phone))
            }
        }
        // Closes the whole hosting activity, not just this fragment.
        btnLater.setOnClickListener { activity?.finish() }
    }

    override fun onDestroyView() {
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun showError(messageId: Int) {
        // Hides the spinner before the dialog, so a failed send does not leave the screen in the
        // loading state.
        pbLoading.isVisible = false
        AlertDialog.Builder(requireContext())
            .setMessage(messageId)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    override fun showLoading() {
        pbLoading.isVisible = true
    }

    /**
     * Uses the server's resend timeout when one is given, otherwise DEFAULT_TIMEOUT. For example,
     * a resendTimeoutInSec of 30 gives 30L, and null gives 60L.
     */
    override fun onSmsSent(shortSignUpSendSmsResponse: ShortSignUpSendSmsResponse) {
        openSmsCode(
            VerifyBySmsFragment.newInstance(
                SendSmsShortSignUp(phone),
                (shortSignUpSendSmsResponse.resendTimeoutInSec ?: DEFAULT_TIMEOUT).toLong(),
                phone
            )
        )
    }

    /**
     * The CUPIS path has no response to read, so its timeout is always DEFAULT_TIMEOUT, which is
     * 60 seconds.
     */
    override fun onCupisSmsSent() {
        openSmsCode(VerifyBySmsFragment.newInstance(SendSmsCupis, DEFAULT_TIMEOUT.toLong(), phone))
    }

    /**
     * The replace removes this fragment from the container. There is no addToBackStack call, so
     * pressing back does not return here.
     */
    private fun openSmsCode(fragment: VerifyBySmsFragment) {
        pbLoading.isVisible = false
        parentFragmentManager.beginTransaction()
            .replace(tech.pm.config.R.id.container, fragment)
            .commit()
    }

    /**
     * Does nothing here.
     */
    override fun logout() = Unit

    companion object {
        private const val AUTHENTICATION_KEY = "AUTHENTICATION_KEY"
        private const val PHONE_KEY = "PHONE_KEY"
        private const val IS_CUPIS_KEY = "IS_CUPIS_KEY"
        /**
         * The SMS resend timeout in seconds, used when the server gives none and always on the
         * CUPIS path.
         */
        private const val DEFAULT_TIMEOUT = 60

        fun newInstance(authentication: Authentication, phone: String, isCupis: Boolean) =
            ShortSignUpSuccessFragment().apply {
                // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold,
                // so the Authentication passed in must be one it accepts.
                arguments = bundleOf(
                    AUTHENTICATION_KEY to authentication,
                    PHONE_KEY to phone,
                    IS_CUPIS_KEY to isCupis
                )
            }
    }
}
