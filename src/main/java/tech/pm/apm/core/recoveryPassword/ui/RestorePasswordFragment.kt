/*
 * Lets a user ask for a password reset by phone number, email or user ID. onViewCreated asks the
 * view model to load registration data and wires up the login selector and buttons. It then
 * collects viewModel.tasksData while the view is started, turning each RestorePasswordEvent into
 * view changes or navigation. The authType field, changed through the selector's
 * changeTypeListener, decides which input submitRestoreRequest reads and validates, and which
 * error ShowWrongCommonField shows. The binding exists only between onCreateView and
 * onDestroyView, and every helper dereferences it with !!, so they must run while the view is
 * alive.
 */
package tech.pm.apm.core.recoveryPassword.ui

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject
import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.R
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.common.navigation.ApmNavigator
import tech.pm.apm.core.databinding.FragmentRestorePasswordBinding
import tech.pm.apm.core.extensions.isNotNullNorEmpty
import tech.pm.apm.core.recoveryPassword.OnSmsSentEvent
import tech.pm.apm.core.recoveryPassword.ui.events.RestorePasswordEvent
import tech.pm.apm.core.utils.KeyboardUtils
import tech.pm.apm.core.utils.StringUtils
import tech.pm.apm.core.utils.isThereInternetConnection
import tech.pm.apm.core.utils.setAccessibilityId
import tech.pm.apm.core.views.BaseFragment

internal class RestorePasswordFragment : BaseFragment(), OnSmsSentEvent {

    companion object {
        @JvmStatic
        fun start(restoreData: RestorePasswordData?): RestorePasswordFragment {
            val fragment = RestorePasswordFragment()
            val bundle = Bundle()
            bundle.putSerializable("saved_login_data", restoreData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by ApmComponent in onCreate. Because it is lateinit, reading it before injection throws.
     */
    @Inject
    internal lateinit var viewModel: RestorePasswordViewModel

    @Inject
    internal lateinit var apmNavigator: ApmNavigator
    /**
     * Starts as phone and is reassigned only in changeTypeListener. The submit path and the
     * ShowWrongCommonField branch both rely on it matching the visible field.
     */
    private var authType: AuthType = AuthType.PHONE_NUMBER_TYPE
    /**
     * Non-null only from onCreateView until onDestroyView clears it, so the view hierarchy is not
     * held after the view is destroyed.
     */
    private var binding: FragmentRestorePasswordBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so both lateinit fields are ready before onViewCreated uses them.
        ApmComponent.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRestorePasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The progress dialog is dismissed before the binding is released, so no loading overlay
        // outlives the view.
        progressDialog.dismiss()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result does not come back from this call; it arrives as a Loading,
        // RestorePasswordLoaded or RestoreDataLoadingError event through the tasksData flow
        // collected below.
        viewModel.loadRegistrationData()

        binding!!.let { binding ->
            binding.toolbar.toolbar.run {
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationContentDescription(getString(R.string.accessebility_login_toolbat_close_btn))
                setNavigationOnClickListener { fragmentManager?.popBackStack() }
            }
            binding.toolbar.toolbarTitle.setText(R.string.screen_restore_password_recover_header)

            val loginSelector = binding.loginSelector
            // Focusing a field relabels it for its own fixed type, whatever authType currently
            // holds.
            loginSelector.ifEmail.setEditTextFocusWatcher { updateField(AuthType.EMAIL_TYPE) }
            loginSelector.phoneInputForm.setEditTextFocusWatcher { updateField(AuthType.PHONE_NUMBER_TYPE) }
            // Switching type records it for submission, relabels the field and hides errors left
            // from the previous type.
            loginSelector.changeTypeListener = { newType ->
                authType = newType
                updateField(newType)
                binding.errorsGroup.visibility = View.GONE
            }

            // Tapping the error text reloads registration data, which serves as the retry for
            // RestoreDataLoadingError.
            binding.tvErrorView.setOnClickListener { viewModel.loadRegistrationData() }
            binding.btnRestore.setOnClickListener { submitRestoreRequest() }
            // Try again runs the same checks and request as the restore button.
            binding.btnTryAgain.setOnClickListener { submitRestoreRequest() }
            binding.btnRegistration.setOnClickListener {
                apmNavigator.navigateToRegister(requireActivity())
            }
            binding.btnSupport.bSupport.setOnClickListener {
                apmNavigator.navigateToSupport(requireActivity())
            }
            loginSelector.ifEmail.endIcon.setAccessibilityId(getString(R.string.accessebility_login_selector))
            loginSelector.ifEmail.setAccessibilityId(getString(R.string.accessebility_login_id_field))
        }

        // Collection pauses while the view lifecycle is below STARTED. collectLatest would cancel
        // an unfinished handler when a newer event arrives, but every branch here finishes without
        // suspending.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.tasksData.collectLatest { event ->
                when (event) {
                    is RestorePasswordEvent.Loading -> if (event.isLoading) showProgress() else hideProgress()
                    is RestorePasswordEvent.RestoreDataLoadingError -> {
                        val error = event.error
                        // The dialog is dismissed directly rather than through hideProgress before
                        // the retryable error view is shown.
                        progressDialog.dismiss()
                        binding!!.let { binding ->
                            binding.errorViewWithRetry.visibility = View.VISIBLE
                            binding.tvErrorView.setText(error)
                        }
                    }
                    is RestorePasswordEvent.RestorePasswordLoaded -> {
                        binding!!.loginSelector.phoneInputForm.setUiModel(event.registrationData.phoneInputFormUiModel)

                        // The safe cast yields null when the argument is missing or of another
                        // type, so prefill is then skipped.
                        val data = arguments?.getSerializable("saved_login_data") as? RestorePasswordData
                        if (data != null) {
                            // valueOf throws IllegalArgumentException if data.type is not the
                            // exact name of an AuthType constant.
                            val type = AuthType.valueOf(data.type)
                            when (type) {
                                AuthType.USER_ID_TYPE -> {
                                    binding!!.loginSelector.currentType = AuthType.USER_ID_TYPE
                                    binding!!.loginSelector.ifEmail.setText(data.value)
                                }
                                AuthType.EMAIL_TYPE -> {
                                    binding!!.loginSelector.currentType = AuthType.EMAIL_TYPE
                                    binding!!.loginSelector.ifEmail.setText(data.value)
                                }
                                AuthType.PHONE_NUMBER_TYPE -> {
                                    binding!!.loginSelector.currentType = AuthType.PHONE_NUMBER_TYPE
                                    binding!!.loginSelector.phoneInputForm.setText(data.value)
                                }
                                else -> {}
                            }
                        }
                    }
                    is RestorePasswordEvent.ShowError -> showError(R.string.dialog_standart_server_error)
                    is RestorePasswordEvent.ShowWrongCommonField -> {
                        // The message follows the type that is selected when the event arrives, so
                        // it lands on the field the user sees.
                        when (authType) {
                            AuthType.USER_ID_TYPE -> showIncorrectUserIdError()
                            AuthType.EMAIL_TYPE -> showIncorrectEmailError()
                            AuthType.PHONE_NUMBER_TYPE -> showIncorrectPhoneError()
                        }
                    }
                    is RestorePasswordEvent.ShowSmsCodeFragment -> {
                        val request = event.request
                        // Controls are re-enabled and the loading state cleared before navigating,
                        // so the screen is usable if the user comes back.
                        setControlsEnabled(true)
                        // Only a phone request carries the trimmed number onward. Email and user
                        // ID requests pass an empty string.
                        val phone = if (authType === AuthType.PHONE_NUMBER_TYPE) {
                            binding!!.loginSelector.phoneInputForm.text.trim()
                        } else {
                            ""
                        }
                        apmNavigator.navigateToVerifyBySmsFromRestore(
                            requireActivity(),
                            VerifyBySmsFromRestoreData(
                                request.action,
                                request.domain,
                                request.language,
                                request.data.account,
                                request.data.type
                            ),
                            60L,
                            phone
                        )
                    }
                    is RestorePasswordEvent.ShowRetry -> {
                        val error = event.error
                        // The text is shown only when the error is non-empty, but the buttons
                        // below switch to the retry layout in every case.
                        if (error.isNotNullNorEmpty()) {
                            binding!!.errorField.text = error
                            binding!!.errorsGroup.visibility = View.VISIBLE
                        }
                        // The restore button is swapped for try again, and registration is offered
                        // alongside it.
                        binding!!.btnTryAgain.visibility = View.VISIBLE
                        binding!!.btnRestore.visibility = View.GONE
                        binding!!.btnRegistration.visibility = View.VISIBLE
                        setControlsEnabled(true)
                    }
                    is RestorePasswordEvent.Success -> {
                        // Success hides every error, retry and registration view, shows
                        // successContainer and enables only the support button.
                        binding!!.errorsGroup.visibility = View.GONE
                        binding!!.successGroup.visibility = View.GONE
                        binding!!.btnTryAgain.visibility = View.GONE
                        binding!!.btnRegistration.visibility = View.GONE
                        binding!!.successContainer.visibility = View.VISIBLE
                        binding!!.btnSupport.bSupport.isEnabled = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Changes only the label and keyboard. A user ID gets numeric input, an email plain text, and
     * the phone form just its label.
     */
    private fun updateField(type: AuthType) {
        val binding = binding!!
        when (type) {
            AuthType.USER_ID_TYPE -> {
                binding.loginSelector.ifEmail.run {
                    setLabel(R.string.user_id_word)
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
            AuthType.EMAIL_TYPE -> {
                binding.loginSelector.ifEmail.run {
                    setLabel(R.string.email)
                    editText?.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
            AuthType.PHONE_NUMBER_TYPE -> binding.loginSelector.phoneInputForm.setLabel(R.string.phone_number)
            else -> {}
        }
    }

    private fun submitRestoreRequest() {
        KeyboardUtils.hideKeyboard(requireActivity())
        // Without a connection, the error shows in tvErrorView, and neither validation nor a
        // request happens.
        if (!isThereInternetConnection(requireContext())) {
            showError(R.string.no_internet_connection)
            return
        }

        val binding = binding!!
        binding.errorsGroup.visibility = View.GONE
        // Email and user ID share the ifEmail field, so only the phone type reads from
        // phoneInputForm. The when covers every case without an else, so each AuthType constant
        // must appear in it.
        val phoneNumber: String = when (authType) {
            AuthType.PHONE_NUMBER_TYPE -> binding.loginSelector.phoneInputForm.text.trim()
            AuthType.EMAIL_TYPE, AuthType.USER_ID_TYPE -> binding.loginSelector.ifEmail.text.trim()
        }
        // Each branch validates only the current type and shows that type's error. The request is
        // sent only if that check passes.
        var isValid = true

        when (authType) {
            AuthType.USER_ID_TYPE -> {
                val userId = binding.loginSelector.ifEmail.text.trim()
                if (!StringUtils.isValidGameNumber(userId)) {
                    isValid = false
                    showIncorrectUserIdError()
                }
            }
            AuthType.EMAIL_TYPE -> {
                val email = binding.loginSelector.ifEmail.text.trim()
                // An empty email fails here before the pattern check runs.
                if (TextUtils.isEmpty(email) || !StringUtils.isValidEmail(email)) {
                    isValid = false
                    showIncorrectEmailError()
                }
            }
            AuthType.PHONE_NUMBER_TYPE -> {
                val phone = binding.loginSelector.phoneInputForm.text.trim()
                // The allowed phone length comes from the view model rather than a fixed value.
                if (!StringUtils.isValidPhoneNumber(phone, viewModel.maxPhoneLength)) {
                    isValid = false
                    showIncorrectPhoneError()
                }
            }
            else -> {}
        }
        if (!isValid) return

        // All fields are ok. Let's do restore
        viewModel.restorePassword(phoneNumber, authType.type)
    }

    /**
     * Callback from OnSmsSentEvent. It hands the SMS code and account to the set-new-password
     * screen.
     */
    override fun openChangePasswordFragment(smsCode: String, account: String?) {
        apmNavigator.navigateToSetNewPassword(requireActivity(), smsCode, account)
    }

    /**
     * Toggles the selector and every button together, then ends by clearing the loading indicator
     * with setLoadingState(false).
     */
    private fun setControlsEnabled(isEnabled: Boolean) {
        val binding = binding!!
        binding.loginSelector.isEnabled = isEnabled
        binding.btnRestore.isEnabled = isEnabled
        binding.btnTryAgain.isEnabled = isEnabled
        binding.btnRegistration.isEnabled = isEnabled
        binding.btnSupport.bSupport.isEnabled = isEnabled
        setLoadingState(false)
    }

    /**
     * While loading, the spinner replaces the title and the restore button is disabled. Clearing
     * the state reverses both.
     */
    private fun setLoadingState(shouldDisplayProgress: Boolean) {
        val binding = binding!!
        if (shouldDisplayProgress) {
            binding.restoreLoadingView.visibility = View.VISIBLE
            binding.restoreTitle.visibility = View.GONE
        } else {
            binding.restoreLoadingView.visibility = View.GONE
            binding.restoreTitle.visibility = View.VISIBLE
        }
        binding.btnRestore.isEnabled = !shouldDisplayProgress
    }

    /**
     * The three field-error helpers share the same steps: clear loading, re-enable controls,
     * restart the shake and set the field error. clearAnimation lets a repeated failure shake the
     * field again.
     */
    private fun showIncorrectUserIdError() {
        val editText = binding!!.loginSelector.ifEmail
        setLoadingState(false)
        setControlsEnabled(true)
        editText.clearAnimation()
        val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        editText.startAnimation(shake)
        editText.error = getString(R.string.incorrect_user_id)
    }

    private fun showIncorrectEmailError() {
        val editText = binding!!.loginSelector.ifEmail
        setLoadingState(false)
        setControlsEnabled(true)
        editText.clearAnimation()
        val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        editText.startAnimation(shake)
        editText.error = getString(R.string.incorrect_user_email)
    }

    private fun showIncorrectPhoneError() {
        // The phone form's editText is nullable, so each step below is skipped when it is null,
        // and no error is shown then.
        val editText = binding!!.loginSelector.phoneInputForm.editText
        setLoadingState(false)
        setControlsEnabled(true)
        editText?.clearAnimation()
        val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        editText?.startAnimation(shake)
        editText?.error = getString(R.string.incorrect_user_phone_number)
    }

    /**
     * Uses tvErrorView, the same view whose tap reloads registration data, so tapping a server or
     * connectivity error also triggers that reload.
     */
    private fun showError(@StringRes errorResId: Int) {
        setControlsEnabled(true)
        setLoadingState(false)
        binding!!.tvErrorView.visibility = View.VISIBLE
        binding!!.tvErrorView.setText(errorResId)
    }
}
