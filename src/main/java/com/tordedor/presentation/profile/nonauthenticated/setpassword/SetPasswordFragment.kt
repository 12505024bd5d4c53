/*
 * Shows a screen for entering and repeating a new password, then sends it to SetPasswordPresenter
 * together with the SMS code and account stored in the fragment arguments. Dependencies are
 * injected in onViewCreated before anything uses them; the presenter is attached there and
 * detached in onDestroyView. A tap on the confirm button runs local checks first, and only a
 * passing form reaches the presenter. Results come back through the SetPasswordView callbacks as
 * inline field errors, a bottom error text, or a dialog whose OK or cancel leaves the screen
 * through goBack.
 */
package com.tordedor.presentation.profile.nonauthenticated.setpassword

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation
import com.tordedor.utils.setAccessibilityId
import kotlinx.android.synthetic.main.fragment_set_password.*
import javax.inject.Inject

class SetPasswordFragment : BaseFragment(), SetPasswordView {
    @Inject
    lateinit var presenter: SetPasswordPresenter

    @Inject
    lateinit var passwordValidation: PasswordValidation

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_set_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any injected field is read; touching presenter or passwordValidation
        // earlier would throw UninitializedPropertyAccessException.
        applicationComponent.inject(this)
        presenter.attachView(this)
        toolbarTitle.contentDescription = "Title Set Password"
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationContentDescription(R.string.accessebility_login_toolbat_close_btn)
        toolbar.setNavigationOnClickListener { goBack() }
        toolbarTitle.setText(R.string.change_password)
        action_signup.visibility = View.INVISIBLE

        // The stored registration validator is passed on only when one is present; with none,
        // PasswordValidation keeps its own rules.
        passwordValidation.attachView(vtfPassword)
        sharedPreferencesRepository.getRegistrationData().validator?.let {
            passwordValidation.provideRegValidator(it)
        }

        vtfPassword.inputForm.setEditTextFocusWatcher {
            onNewPassFocused()
        }

        vtfRepeatPassword.inputForm.setEditTextFocusWatcher {
            onNewPassRepeatFocused()
        }

        // The analytics event is logged on every tap, including taps that then fail validation.
        abvChangePassword.setSafeOnClickListener {
            presenter.logChangePassBtnClick()
            if (validate()) {
                // The SMS code is force-unwrapped, so callers of newInstance must pass a non-null
                // smsCode or this tap throws NullPointerException; the account may stay null.
                presenter.changePassword(
                    smsCode = requireArguments().getString(ARG_KEY_SMS_CODE)!!,
                    newPassword = vtfPassword.text,
                    account = requireArguments().getString(ARG_KEY_ACCOUNT_NAME)
                )
            }
        }

        vtfPassword.setAccessibilityId("New password")
        vtfRepeatPassword.setAccessibilityId("Repeat new password")
        abvChangePassword.setAccessibilityId("Confirm button")
    }

    override fun onDestroyView() {
        presenter.detachView(false)
        super.onDestroyView()
    }

    private fun onNewPassFocused() = presenter.logEnterNewPass()

    private fun onNewPassRepeatFocused() = presenter.logEnterRepeatNewPass()

    /**
     * Hides the inline error text first, and both OK and cancelling the dialog close the screen.
     */
    override fun showErrorDialog(@StringRes stringRes: Int) {
        errorView.visibility = View.GONE
        MaterialDialog.Builder(requireContext())
            .setDialogStyle()
            .content(stringRes)
            .positiveText(R.string.dialog_ok)
            .cancelListener { goBack() }
            .onPositive { _, _ ->
                goBack()
            }
            .build().show()
    }

    // Returns to the login screen when hosted by LoginActivity, otherwise closes the host activity
    fun goBack() {
        (activity as? LoginActivity)?.goToLogin() ?: activity?.finish()
    }

    /**
     * Hides the bottom error text both when loading starts and when it ends, so a stale server
     * error never stays next to a new request.
     */
    override fun showLoading(isLoading: Boolean) {
        abvChangePassword.updateLoading(isLoading)
        errorView.visibility = View.GONE
    }

    /**
     * Shows a resource-based error under the new password field and hides the bottom error text.
     */
    override fun showPasswordError(errorCode: Int) {
        vtfPassword.setValidationError(getString(errorCode))
        errorView.visibility = View.GONE
    }

    /**
     * Puts the text as given under the new password field and leaves the bottom error text as it
     * is.
     */
    override fun showPasswordWarning(warning: String?) {
        vtfPassword.setValidationError(warning)
    }

    /**
     * Runs every check without returning early, so one tap shows all feedback at once. For
     * example, "abc1" and "abd1" give a mismatch error on the repeat field and return false, while
     * an empty password shakes the field and skips the match check.
     */
    private fun validate(): Boolean {
        var allCorrect = true
        if (TextUtils.isEmpty(vtfPassword.text)) {
            // Clearing first lets a repeated tap restart the shake from the beginning.
            vtfPassword.clearAnimation()
            val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
            vtfPassword.startAnimation(shake)
            allCorrect = false
        }
        if (!passwordValidation.isPasswordValid(vtfPassword.text)) {
            allCorrect = false
        }
        var passwordsMatch = true
        val repeatPasswordValue = vtfRepeatPassword.text
        val passwordValue = vtfPassword.text
        // The match check runs only for a non-empty password, because an empty one is already
        // flagged by the shake.
        if (!TextUtils.isEmpty(passwordValue) && passwordValue != repeatPasswordValue) {
            vtfRepeatPassword.setValidationError(getString(R.string.passwords_must_match))
            passwordsMatch = false
        }
        if (!passwordsMatch) {
            allCorrect = false
        }
        return allCorrect
    }

    override fun logout() {}

    /**
     * Hides the bottom error text, then shows a confirmation dialog; OK or cancel both call
     * goBack.
     */
    override fun onSuccess() {
        errorView.visibility = View.GONE
        MaterialDialog.Builder(requireContext())
            .setDialogStyle()
            .content(R.string.password_was_changed)
            .positiveText(R.string.dialog_ok)
            .cancelListener { goBack() }
            .onPositive { _, _ ->
                goBack()
            }
            .build().show()
    }

    /**
     * Shows the server error as a string resource in the bottom error text, keeping the user on
     * the screen.
     */
    override fun onError(errorCode: Int) {
        errorView.visibility = View.VISIBLE
        errorView.setText(errorCode)
    }

    companion object {
        val TAG = SetPasswordFragment::class.java.simpleName
        private const val ARG_KEY_SMS_CODE = "sms_code_key"
        private const val ARG_KEY_ACCOUNT_NAME = "ACCOUNT_KEY"

        /**
         * Both values are stored in the argument Bundle as given, nulls included; onViewCreated
         * reads them back with the same keys.
         */
        fun newInstance(
            smsCode: String?,
            account: String?,
        ): SetPasswordFragment {
            return SetPasswordFragment().apply {
                arguments = bundleOf(
                    Pair(ARG_KEY_SMS_CODE, smsCode),
                    Pair(ARG_KEY_ACCOUNT_NAME, account),
                )
            }
        }
    }
}
