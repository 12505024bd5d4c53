/*
 * Runs the screen where the user enters an SMS code, either typing it or pulling it from an
 * incoming SMS through the SMS User Consent API, and hands the code to an injected presenter that
 * decides what happens next. The presenter drives the fragment back through the view callbacks
 * here: enabling and loading the button, showing errors, moving the countdown, and choosing where
 * to go after verification. Setup reads the arguments bundle filled by newInstance in
 * onViewCreated, while initUi builds the header, input and button wiring and registers the SMS
 * receiver. A one-shot flag makes sure the success action stored in the arguments is handled at
 * most once, whether the screen closes through finish, the toolbar close button or view
 * destruction.
 */
package com.tordedor.presentation.profile.common.verifysms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.common.extensions.hideKeyboard
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.data.otp.SmsLocalBroadcastReceiver
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.navigation.GlobalNavigatorActionEventModel
import com.tordedor.presentation.profile.OpenAccountVerificationHelper
import com.tordedor.presentation.profile.cupis.success.CupisVerifySuccessFragment
import com.tordedor.presentation.profile.cupis.waitforstatus.BmWaitForCupisStatus
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisSettings
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyFragment
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.utils.SpannableCreator
import com.tordedor.utils.biometric.showBiometricSelectionDialog
import com.tordedor.views.CounterView
import tech.pm.apm.core.views.inputforms.CodeInputForm
import javax.inject.Inject
import tech.pm.apm.core.views.ActionButtonView

class VerifyBySmsFragment :
    NewBaseFragment(R.layout.fragment_enter_sms_code),
    VerifyBySmsView {

    /**
     * Used only when the screen was opened from the KYC destination, to redirect after a
     * successful check.
     */
    @Inject
    lateinit var openAccountVerificationHelper: OpenAccountVerificationHelper

    @Inject
    lateinit var presenter: VerifyBySmsPresenter

    @Inject
    lateinit var spannableCreator: SpannableCreator

    /**
     * When the consent broadcast arrives, this receiver starts the consent activity it is given
     * under REQ_USER_CONSENT; the reply comes back in onActivityResult.
     */
    private val smsReceiver =
        SmsLocalBroadcastReceiver { intent ->
            startActivityForResult(intent, REQ_USER_CONSENT)
        }

    /**
     * Stays true until runSuccessLoginAction first runs, and is then false for the rest of the
     * fragment's life.
     */
    private var isSuccessActionPending = true
    /**
     * Filled from the arguments in onViewCreated and left as UNKNOWN when none were passed; it
     * picks the branch in finishSmsVerification.
     */
    var verifyBySmsFromPreviousScreen: VerifyBySmsFromPreviousScreen = VerifyBySmsFromPreviousScreen.UNKNOWN

    private fun runSuccessLoginAction() {
        if (isSuccessActionPending && arguments != null) {
            // The value is null when there are no such arguments or when newInstance was given no
            // action, and nothing is navigated then.
            val actionEvent = requireArguments().getSerializable(EVENT_ON_SUCCESS_LOGIN_KEY) as GlobalNavigatorActionEventModel?
            actionEvent?.let {
                globalNavigatorFactory.navigator.handleGlobalNavigationActionEvent(actionEvent)
            }
        }
        // Cleared whether or not an event existed, so later calls from finish, the close button or
        // onDestroyView do nothing.
        isSuccessActionPending = false
    }

    /**
     * Set in onAttach only when the host activity implements OnSmsSentEvent; otherwise it stays
     * null and every call through it is skipped.
     */
    var listener: OnSmsSentEvent? = null

    override fun clearEnteredOtp() {
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).clearAll()
    }

    override fun clearInputtedData() {
        listener?.clearAllInputtedData()
    }

    override fun fillCode(code: String) {
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).fillCode(code)
    }

    override fun finish() {
        runSuccessLoginAction()
        activity?.finish()
    }

    /**
     * Branches are tried in order, so a known previous screen wins over the presenter's KYC check,
     * and the profile is the fallback.
     */
    override fun finishSmsVerification() {
        when {
            verifyBySmsFromPreviousScreen == VerifyBySmsFromPreviousScreen.PERSONAL_DATA ->
                parentFragmentManager.popBackStack()

            // Redirects first and then acts as a back press, so the redirect is set up before this
            // screen leaves.
            verifyBySmsFromPreviousScreen == VerifyBySmsFromPreviousScreen.KYC_DESTINATION -> {
                openAccountVerificationHelper.redirect()
                activity?.onBackPressed()
            }

            presenter.goToKycAfterOTPFromProfile() -> {
                globalNavigatorFactory.navigator.openCoreDocUpload()
                activity?.finish()
            }

            else -> {
                goToProfile()
            }
        }
    }

    /**
     * Passes the code currently in the input and no phone number on to the password screen,
     * through the LoginActivity host directly or else through the listener.
     */
    override fun goToCreateNewPassword() {
        if (activity is LoginActivity) {
            val loginActivity = (activity as LoginActivity)
            loginActivity.openChangePasswordFragment(
                requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).code,
                null
            )
        } else {
            listener?.openChangePasswordFragment(
                requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).code,
                null
            )
        }
    }

    override fun goToProfile() {
        globalNavigatorFactory.navigator.openProfile()
        activity?.finish()
    }

    /**
     * Same path as goToCreateNewPassword, but it also hands over the given number.
     */
    override fun goToSetPasswordWhenAccountCurse(number: String) {
        if (activity is LoginActivity) {
            val loginActivity = (activity as LoginActivity)
            loginActivity.openChangePasswordFragment(
                requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).code,
                number
            )
        } else {
            listener?.openChangePasswordFragment(
                requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).code,
                number
            )
        }
    }

    /**
     * A null name with the inclusive flag pops the whole back stack before the wait screen
     * replaces the container. commitAllowingStateLoss lets this run even after the activity has
     * saved its state.
     */
    override fun goToWaitForCupisStatus(wait: Int) {
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            supportFragmentManager.beginTransaction()
                .replace(
                    tech.pm.config.R.id.container,
                    WaitForCupisVerifyFragment.newInstance(
                        BmWaitForCupisStatus(wait),
                        WaitForCupisSettings(getString(R.string.cupis_checking_data_in_cupis))
                    )
                )
                .commitAllowingStateLoss()
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun initUi(smsCodeLength: Int, @StringRes headerText: Int) {
        // The header is only set when a phone entry exists in the arguments. An empty phone fills
        // the format argument with an empty string, and a non-empty one fills it with a colon, a
        // left-to-right mark and the presenter's formatted number, which is then made bold.
        arguments?.run {
            getString(PHONE_DATA_KEY)?.run {
                requireView().findViewById<TextView>(R.id.header).let { header ->
                    val text = if (TextUtils.isEmpty(this)) {
                        resources.getString(headerText, "")
                    } else {
                        presenter.getHandledPhoneNumber(this)
                            .let { phoneNumberDecoration ->
                                resources.getString(
                                    headerText,
                                    "${COLON_STRING}$LEFT_TO_RIGHT_MARK$phoneNumberDecoration"
                                ).let {
                                    spannableCreator.makePartOfTextBold(
                                        it,
                                        phoneNumberDecoration
                                    )
                                }
                            }
                    }
                    header.text = text
                }
            }
        }
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
            .codeLength = smsCodeLength

        // A tap locks both the button and the input before sending the code, so the same code
        // cannot be sent twice while the presenter works; showError, showErrorDialog and
        // updateLoadingState unlock them again.
        requireView().findViewById<ActionButtonView>(R.id.progressButton)
            .setSafeOnClickListener {
                requireView().findViewById<ActionButtonView>(R.id.progressButton)
                    .setEnabled(false)
                requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
                    .isEnabled = false
                presenter.verifySmsRestorePassword(
                    requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
                        .code
                )
            }
        // The button starts disabled and is only enabled by onCodeValidChange below once the input
        // reports a valid code.
        requireView().findViewById<ActionButtonView>(R.id.progressButton).isEnabled = false

        // The value defaults to true when the key is missing; when it is false there is no close
        // icon and the support button keeps its layout visibility.
        val isSkipAllowed =
            requireArguments().getBoolean(IS_SKIP_ALLOWED_KEY, true)
        if (isSkipAllowed) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_close_svg)
            // runSuccessLoginAction is called here and again inside finish, and the flag lets only
            // the first call act.
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                runSuccessLoginAction()
                finish()
            }
            requireView().findViewById<Button>(R.id.bSupport).setOnClickListener {
                if (activity is LoginActivity) {
                    (activity as LoginActivity).showMobileCallDialog()
                } else {
                    (activity as BaseActivity?)?.showMobileCallDialog()
                }
            }
            requireView().findViewById<View>(R.id.bSupport).visibility = View.VISIBLE
        }

        // Uses the nullable view so the callback does nothing if it fires after the view is gone;
        // the analytics event is logged on every change to valid.
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).onCodeValidChange = { isValid ->
            view?.findViewById<ActionButtonView>(R.id.progressButton)
                ?.isEnabled = isValid
            if (isValid) {
                presenter.logEnterSmsCodeEvent()
            }
        }

        // The receiver is reset before a new SMS is requested, so consent is armed for the resent
        // message.
        requireView().findViewById<CounterView>(R.id.counterView).setOnResendClickListener {
            presenter.logResendClickEvent()
            restartSmsReceiver()
            presenter.sendSms()
        }
        startSmsRetriever()
    }

    /**
     * Pairs each new registration with an unregister, so the activity never holds the same
     * receiver more than once from a resend.
     */
    private fun restartSmsReceiver() {
        activity?.unregisterReceiver(smsReceiver)
        startSmsRetriever()
    }

    private fun startSmsRetriever() {
        // A null sender makes the consent prompt accept a matching SMS from any number. The
        // success and failure results are not acted on.
        SmsRetriever
            .getClient(requireActivity())
            .startSmsUserConsent(null)
            .also {
                it.addOnSuccessListener { }
                it.addOnFailureListener { }
            }

        val intentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the activity with SEND_PERMISSION, so only broadcasters holding that
        // permission can deliver to it; onDestroyView and restartSmsReceiver unregister it.
        activity?.registerReceiver(
            smsReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun moveToLoginActivity() {
        LoginActivity.start(requireContext(), 1, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQ_USER_CONSENT -> {
                // A declined consent or a missing intent leaves the input as it is, and the user
                // types the code instead.
                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    // The full SMS text, not an extracted code, is handed to the presenter; a
                    // missing extra ends the method.
                    val otpText =
                        data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                    presenter.onOTPReceived(otpText)
                }
            }
        }
    }

    /**
     * The host is only assigned when it implements OnSmsSentEvent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is OnSmsSentEvent) {
                listener = context
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnSmsSentEvent interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so that presenter and the helpers are ready before
        // onViewCreated uses them.
        applicationComponent.inject(this)
    }

    /**
     * Runs the pending success action before the view is torn down, then removes the receiver
     * registered by startSmsRetriever and detaches the presenter.
     */
    override fun onDestroyView() {
        runSuccessLoginAction()
        activity?.unregisterReceiver(smsReceiver)
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).makeFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is attached before initSmsController and sendSms, so any presenter callback
        // made from them reaches this fragment.
        presenter.attachView(this)
        (arguments?.getSerializable(DATA_KEY) as? SendSmsEvent)?.run {
            // The time left falls back to 0 when there are no arguments or the key is missing;
            // newInstance stores 60 by default.
            presenter.initSmsController(
                this,
                arguments?.getLong(ARG_TIME_LEFT) ?: 0L
            )
        }
        (arguments?.getSerializable(VERIFY_SMS_FROM_SCREEN_KEY) as? VerifyBySmsFromPreviousScreen)?.let {
            verifyBySmsFromPreviousScreen = it
        }

        // Sends only when the flag is explicitly true, so missing arguments never trigger an SMS.
        if (arguments?.getBoolean(SEND_SMS_ON_START_KEY) == true) {
            presenter.sendSms()
        }
    }

    override fun showBiometricSelectionDialog(acceptAction: () -> Unit, rejectAction: () -> Unit) {
        requireContext().showBiometricSelectionDialog(acceptAction, rejectAction)
    }

    /**
     * Unlike the CUPIS wait screen, this clears the whole stack, puts the success screen on the
     * back stack under its tag and uses a plain commit.
     */
    override fun showCupisSingUpFinish() {
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager.beginTransaction()
                .replace(tech.pm.config.R.id.container, CupisVerifySuccessFragment.newInstance())
                .addToBackStack(CupisVerifySuccessFragment.TAG)
                .commit()
        }
    }

    /**
     * The button goes back to enabled or disabled by the code's validity. The input is then
     * unlocked, emptied and focused so the user can enter a new code under the shown error.
     */
    override fun showError(error: TextUiModel) {
        requireView().findViewById<ActionButtonView>(R.id.progressButton)
            .updateLoading(false)
        requireView().findViewById<ActionButtonView>(R.id.progressButton)
            .isEnabled =
            requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).isDataValid()
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).setError(error)
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
            .isEnabled = true
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
            .clearAll()
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
            .makeFocus()
    }

    /**
     * Resets the button and input the same way as showError, but reports the problem in a dialog
     * that can only be closed with its OK button.
     */
    @SuppressLint("MaterialDialogDeprecated")
    override fun showErrorDialog(errorId: Int) {
        requireView().findViewById<ActionButtonView>(R.id.progressButton)
            .updateLoading(false)
        requireView().findViewById<ActionButtonView>(R.id.progressButton)
            .isEnabled =
            requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).isDataValid()
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
            .isEnabled = true
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
            .clearAll()
        requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView)
            .makeFocus()
        MaterialDialog
            .Builder(requireContext())
            .setDialogStyle()
            .content(errorId)
            .positiveText(R.string.dialog_ok)
            .cancelable(false)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * While loading the button is always disabled; afterwards it is enabled only if the input
     * holds a valid code.
     */
    override fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<ActionButtonView>(R.id.progressButton)
                .isEnabled = false
        } else {
            requireView().findViewById<ActionButtonView>(R.id.progressButton)
                .isEnabled =
                requireView().findViewById<CodeInputForm>(R.id.enterSmsCodeView).isDataValid()
        }
        requireView().findViewById<ActionButtonView>(R.id.progressButton)
            .updateLoading(isLoading)
    }

    override fun updateTimeText(redId: Int) {
        requireView().findViewById<CounterView>(R.id.counterView)
            .setInfoText(redId)
    }

    override fun updateTimer(event: TimerEvent) {
        requireView().findViewById<CounterView>(R.id.counterView)
            .updateCounter(event)
    }

    /**
     * The keys name the arguments bundle entries written by newInstance and read back in
     * onViewCreated, initUi and runSuccessLoginAction.
     */
    companion object {
        /**
         * Links the consent activity started by smsReceiver to its result in onActivityResult.
         */
        private const val REQ_USER_CONSENT = 2
        private const val PHONE_DATA_KEY = "key_display_phone"
        val TAG: String = VerifyBySmsFragment::class.java.simpleName
        private const val DATA_KEY = "key_data"
        private const val SEND_SMS_ON_START_KEY = "key_send_sms_on_start"
        private const val ARG_TIME_LEFT = "key_time_left"
        private const val VERIFY_SMS_FROM_SCREEN_KEY = "key_from"
        private const val IS_SKIP_ALLOWED_KEY = "key_is_skip_allowed"
        private const val EVENT_ON_SUCCESS_LOGIN_KEY = "actionEventOnSuccessLogin"
        private const val COLON_STRING = ": "
        /**
         * The Unicode left-to-right mark keeps the phone number in left-to-right order when the
         * header text is shown right-to-left.
         */
        private const val LEFT_TO_RIGHT_MARK = "\u200e"

        @JvmOverloads
        fun newInstance(
            sendSmsEvent: SendSmsEvent,
            timeLeft: Long = 60L,
            displayPhone: String = "",
            sendSmsOnStart: Boolean = false,
            verifyBySmsFromPreviousScreen: VerifyBySmsFromPreviousScreen = VerifyBySmsFromPreviousScreen.UNKNOWN,
            isSkipAllowed: Boolean = true,
            actionEventOnSuccessLogin: GlobalNavigatorActionEventModel? = null
        ): VerifyBySmsFragment {
            val fragment = VerifyBySmsFragment()
            fragment.arguments =
                bundleOf(
                    DATA_KEY to sendSmsEvent,
                    VERIFY_SMS_FROM_SCREEN_KEY to verifyBySmsFromPreviousScreen,
                    ARG_TIME_LEFT to timeLeft,
                    PHONE_DATA_KEY to displayPhone,
                    SEND_SMS_ON_START_KEY to sendSmsOnStart,
                    IS_SKIP_ALLOWED_KEY to isSkipAllowed,
                    EVENT_ON_SUCCESS_LOGIN_KEY to actionEventOnSuccessLogin
                )
            return fragment
        }
    }
}
