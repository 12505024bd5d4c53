/*
 * Drives the password-recovery screen, where a user enters a phone number, email or account ID and
 * asks the presenter to start recovery. After injection the fragment attaches itself to the
 * presenter and asks it for registration data. Only when that data arrives does it restore the
 * last entered account, choose an input type and build field validators from the data's rules.
 * Submitting runs those validators plus a type-specific format check before calling the presenter.
 * The presenter's callbacks then toggle loading, show field errors, offer retry, open the SMS or
 * set-password screens, or show the success panel.
 */
package com.tordedor.presentation.profile.nonauthenticated.restorepassword

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.common.extensions.isNotNullNorEmpty
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.data.profile.nonauthenticated.fullreg.validator.FieldValidator
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.sms.facade.SendSmsRestorePassword
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.common.verifysms.OnSmsSentEvent
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFromPreviousScreen
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.addPhonesVerificationsTo
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.SimpleTextWatcher
import com.tordedor.utils.StringUtils
import com.tordedor.utils.rxvalidator.RxValidator
import com.tordedor.utils.rxvalidator.rules.convert
import tech.pm.apm.core.utils.isThereInternetConnection
import com.tordedor.utils.setAccessibilityId
import com.tordedor.views.CountrySelectorEditTextLayout
import com.tordedor.views.inputforms.InputForm
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_restore_password.*

class RestorePasswordFragment : NewBaseFragment(R.layout.fragment_restore_password),
    RestorePasswordView, OnSmsSentEvent {

    @Inject
    lateinit var presenter: RestorePasswordPresenter

    @Inject
    lateinit var profileAnalyticsEventsManager: ProfileAnalyticsEventsManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    // Null until the presenter delivers registration data; until then the input-type chooser does
    // nothing and applyInputType builds no validators.
    private var registrationData: RegistrationData? = null

    // Built in onViewCreated and dropped in onDestroyView, so every use goes through a safe call.
    private var loadingDialog: MaterialDialog? = null

    // An in-memory bundle filled in onDestroyView, not the framework's saved state; when present
    // it takes priority over the arguments in onRegistrationDataLoaded.
    private var saveInstanceState: Bundle? = null

    // The active field type; set only by applyInputType and read by submit, error routing and
    // onDestroyView.
    private var inputType: Type = Type.PHONE_NUMBER_TYPE

    // Rebuilt from scratch on each applyInputType call and emptied in onDestroyView; the user ID
    // type leaves it empty.
    private val validators: MutableList<RxValidator> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter is a lateinit property and
        // reading it earlier throws.
        applicationComponent.inject(this)
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the load whose result lands in onRegistrationDataLoaded or
        // onRegistrationDataLoadingError; input type and validators are configured only there.
        presenter.loadRegistrationData()
        toolbarTitle.contentDescription = TOOLBAR_TITLE_CONTENT_DESCRIPTION
        with(toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back)
            navigationContentDescription =
                getString(R.string.accessebility_login_toolbat_close_btn)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        toolbarTitle.setText(R.string.screen_restore_password_recover_header)

        countrySelectorLayout.maxPhoneLength = remoteConfigRepository.config.maxPhoneLength
        loadingDialog = MaterialDialog.Builder(requireContext()).setDialogStyle()
            .progress(true, 0).content(R.string.dialog_loading).cancelable(false).build()

        // Tapping the phone layout hides the text field and clears the presenter's new-system
        // flag.
        countrySelectorLayout.setOnClickListener {
            presenter.clearIsNewSystem()
            ifEmail.isVisible = false
        }
        // The chooser needs registrationData; before it loads the safe call makes this tap do
        // nothing.
        ifInputType.setOnClickListener {
            registrationData?.inputTypes
                ?.inputTypesToChooseFromList(requireContext(), inputType) { type ->
                    presenter.clearIsNewSystem()
                    applyInputType(type)
                }
        }

        tvErrorView.setOnClickListener {
            presenter.clearIsNewSystem()
            setLoadingState(false)
            setFormEnabled(true)
            profileAnalyticsEventsManager.logRestorePasswordEnterButtonClick()
        }

        // Tapping the surface shows the text field without changing inputType.
        inputedFieldSurface.setOnClickListener {
            ifEmail.isVisible = true
        }

        btnRestore.setOnClickListener {
            submitRestorePassword()
        }

        // Try again runs the same submit path as the restore button.
        btnTryAgain.setOnClickListener {
            submitRestorePassword()
        }

        btnRegistration.setOnClickListener {
            (activity as? LoginActivity)?.goToSignUp()
        }

        btnSupport.setOnClickListener {
            globalNavigatorFactory.navigator.openSupport()
        }

        // The lambda yields true only when focus is gained while the user ID type is active; any
        // focus change also clears the presenter's new-system flag.
        ifEmail.setEditTextFocusWatcher {
            presenter.clearIsNewSystem()
            it && inputType == Type.USER_ID_TYPE
        }

        countrySelectorLayout.setEditTextFocusWatcher {
            presenter.clearIsNewSystem()
            it && inputType == Type.PHONE_NUMBER_TYPE
        }
        ifInputType.endIcon.setAccessibilityId(getString(R.string.accessebility_login_selector))
        ifEmail.editText?.setAccessibilityId(getString(R.string.accessebility_login_id_field))
    }

    // Logs the click and stops with a no-internet error when offline; otherwise it validates and
    // only then calls the presenter.
    private fun submitRestorePassword() {
        profileAnalyticsEventsManager.logRestorePasswordSubmitClick()
        if (isThereInternetConnection(requireContext()).not()) {
            showError(R.string.no_internet_connection)
            return
        }
        // Hides any earlier general error before validating again.
        tvErrorView.visibility = View.GONE
        // The account value is taken from whichever field is visible, not from inputType.
        val userAccount = if (ifEmail.visibility == View.VISIBLE) {
            ifEmail.text.trim()
        } else {
            countrySelectorLayout.text
        }
        // A one-element array, so the type check below can lower the same flag the validators set.
        var isFieldsAreValid = runValidators()
        when (inputType) {
            Type.USER_ID_TYPE -> {
                if (StringUtils.isValidGameNumber(ifEmail.text.trim()).not()) {
                    showWrongAccountIdError()
                    isFieldsAreValid[0] = false
                }
            }
            Type.EMAIL_TYPE -> {
                val email = ifEmail.text.trim()
                if (TextUtils.isEmpty(email) || StringUtils.isValidEmail(email).not()) {
                    showWrongEmailError()
                    isFieldsAreValid[0] = false
                }
            }
            Type.PHONE_NUMBER_TYPE -> {
                if (StringUtils.isValidPhoneNumber(
                        countrySelectorLayout.text,
                        remoteConfigRepository.config.maxPhoneLength
                    ).not()
                ) {
                    showWrongPhoneNumberError()
                    isFieldsAreValid[0] = false
                }
            }
            else -> {
                // do nothing for now
            }
        }
        // Reaches the presenter only when both the validators and the type check passed; for
        // example an email type with text "abc" fails isValidEmail, shows the email error and
        // sends nothing.
        if (isFieldsAreValid[0]) {
            presenter.restorePassword(userAccount, inputType.type)
        }
    }

    // The single element turns false as soon as any validator reports an invalid field
    private fun runValidators(): BooleanArray {
        var isFormValid = BooleanArray(1)
        isFormValid[0] = true
        // Each validator is subscribed and its result read through isProper; the array is returned
        // right after the loop, so it holds only results emitted while subscribing.
        validators.forEach {
            val observable = it.onSubscribe().toObservable()
            observable.map { result -> result.isProper }
                .subscribe { isValid ->
                    if (!isValid) {
                        isFormValid[0] = false
                    }
                }
        }
        return isFormValid
    }

    // Stores the data, persists it to shared preferences and hides the retry view. It then
    // restores type and value from the in-memory bundle, or from the arguments when no bundle
    // exists.
    override fun onRegistrationDataLoaded(registrationData: RegistrationData) {
        this.registrationData = registrationData
        loadingDialog?.dismiss()
        sharedPreferencesRepository.setRegistrationData(registrationData)
        errorViewWithRetry.visibility = View.GONE
        val restorePasswordData: RestorePasswordData? =
            if (saveInstanceState != null) {
                saveInstanceState?.getSerializable(
                    EXTRA_SAVED_LOGIN_DATA
                ) as? RestorePasswordData
            } else {
                arguments?.getSerializable(EXTRA_SAVED_LOGIN_DATA) as? RestorePasswordData
            }
        restorePasswordData?.let { data ->
            val typeInput = Type.valueOf(data.type)
            applyInputType(Type.valueOf(data.type))
            // The value goes to the phone layout only for the phone type; email and user ID share
            // ifEmail.
            if (typeInput == Type.PHONE_NUMBER_TYPE) {
                countrySelectorLayout.text = data.value
            } else {
                ifEmail.text = data.value
            }
        }

        // Re-runs the validators after each non-empty edit of the phone number; the returned flag
        // is not used here.
        countrySelectorLayout.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    runValidators()
                }
            }
        })
    }

    // Shows the retry error view with the message and logs the same text.
    override fun onRegistrationDataLoadingError(@StringRes error: Int) {
        loadingDialog?.dismiss()
        errorViewWithRetry.visibility = View.VISIBLE
        errorView.setText(error)
        val errorMessage = getString(error)
        profileAnalyticsEventsManager.logRestorePasswordError(errorMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        loadingDialog = null
        saveInstanceState = Bundle().also { bundle ->
            val account = if (inputType == Type.PHONE_NUMBER_TYPE) {
                countrySelectorLayout.text.trim()
            } else {
                ifEmail.text.trim()
            }
            bundle.putSerializable(
                EXTRA_SAVED_LOGIN_DATA,
                RestorePasswordData(type = inputType.name, value = account)
            )
        }
        validators.clear()
    }

    // Switches the visible field, icon, label and keyboard type, then records inputType and
    // rebuilds the validators from registrationData's rules.
    private fun applyInputType(type: Type) {
        val validator = registrationData?.validator
        validators.clear()
        with(ifEmail) {
            when (type) {
                Type.EMAIL_TYPE -> {
                    countrySelectorLayout.visibility = View.GONE
                    visibility = View.VISIBLE
                    ifInputType.startIcon.setImageResource(R.drawable.ic_mail)
                    setLabel(R.string.email)
                    editText?.setHint(R.string.hint_email)
                    editText?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    // Switching type clears what was typed and any shown error.
                    text = ""
                    setError(null)
                    inputType = Type.EMAIL_TYPE
                    validator?.email?.let {
                        addFieldValidation(
                            it,
                            editText ?: return,
                            R.string.incorrect_user_email
                        )
                    }
                }
                // No validator is attached for account IDs; submit relies on
                // StringUtils.isValidGameNumber instead.
                Type.USER_ID_TYPE -> {
                    ifInputType.startIcon.setImageResource(R.drawable.ic_user_id)
                    countrySelectorLayout.visibility = View.GONE
                    visibility = View.VISIBLE
                    setLabel(R.string.your_id)
                    editText?.setHint(R.string.user_id_hint)
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    text = ""
                    setError(null)
                    inputType = Type.USER_ID_TYPE
                }
                Type.PHONE_NUMBER_TYPE -> {
                    countrySelectorLayout.apply {
                        // The country list is refreshed from registration data on each switch,
                        // with null entries dropped and an empty list when data is missing.
                        setCountriesList(registrationData?.countries?.filterNotNull().orEmpty())
                    }
                    ifEmail.visibility = View.GONE
                    countrySelectorLayout.visibility = View.VISIBLE
                    ifInputType.startIcon.setImageResource(R.drawable.ic_user_phone)
                    inputType = Type.PHONE_NUMBER_TYPE
                    validator?.phone?.let {
                        addFieldValidation(
                            it,
                            countrySelectorLayout.editText ?: return,
                            R.string.incorrect_user_phone_number
                        )
                    }
                }
                else -> Unit
            }
        }
    }


    // Re-enables the form and falls back to the generic server error text when no message id is
    // given.
    override fun error(error: Int?, errorCode: Int?) {
        loadingDialog?.dismiss()
        setFormEnabled(true)
        if (error == null) {
            showError(R.string.dialog_standart_server_error)
        } else {
            showError(error)
        }
    }

    // Turns server-provided FieldValidator rules into one RxValidator for the given EditText and
    // adds it to validators; a null rule list adds nothing.
    private fun addFieldValidation(
        inputRules: List<FieldValidator>?,
        editText: EditText,
        @StringRes messageId: Int
    ) {
        inputRules ?: return
        val validationRules = convert(inputRules)
        val validator = RxValidator.createFor(editText, validationRules.isRequired)
        // Phone-specific checks are attached only for the phone layout's own EditText.
        if (editText == countrySelectorLayout.editText) {
            addPhonesVerificationsTo(validator, resources)
        }
        validationRules.length?.let { length ->
            if (length.min != -1) {
                validator.minLength(length.min,
                    resources.getQuantityString(
                        R.plurals.min_length_plural_error,
                        length.min, length.min
                    )
                )
            }
            if (length.max != -1) {
                validator.maxLength(
                    length.max,
                    String.format(getString(R.string.max_length_error), length.max)
                )
            }
        }
        // The allowedChars pattern must match and the prohibitedChars pattern must not; the
        // messageId text is shared with the nonEmpty rule below.
        validationRules.allowedChars?.let { chars ->
            validator.patternMatches(getString(messageId), chars.pattern)
        }
        validationRules.complexity?.let { chars ->
            validator.complexity(
                getString(R.string.password_char_errors),
                chars.level,
                chars.patterns
            )
        }

        validationRules.prohibitedChars?.let { chars ->
            validator.patternNotMatches(
                getString(
                    R.string.signup_forbidden_symbols
                ).format(chars.message), chars.pattern
            )
        }

        if (validationRules.isRequired) {
            validator.nonEmpty(getString(messageId))
        }

        validators.add(validator)
    }

    // Order matters: setFormEnabled always ends with setLoadingState(false), which re-enables
    // btnRestore. setLoadingState(true) must run after it to show the spinner and keep the button
    // disabled.
    override fun loading() {
        setFormEnabled(false)
        setLoadingState(true)
    }

    // Leaves the screen via back navigation and shows a non-cancelable notice about the
    // verification code input limit. It then empties both fields.
    override fun clearAllInputtedData() {
        activity?.onBackPressed()
        MaterialDialog.Builder(requireContext()).setDialogStyle()
            .content(R.string.verification_code_input_limit_exceed)
            .positiveText(R.string.dialog_ok)
            .cancelable(false)
            .build()
            .show()
        ifEmail.text = ""
        countrySelectorLayout.text = ""
    }

    override fun showFullScreenLoading() {
        loadingDialog?.show()
    }

    // Shakes the phone layout, shows the phone error on it and logs the same text with the server
    // error code.
    override fun showWrongPhoneNumberError(errorCode: Int?) {
        setLoadingState(false)
        setFormEnabled(true)
        countrySelectorLayout.clearAnimation()
        val animation: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        countrySelectorLayout.startAnimation(animation)
        countrySelectorLayout.setError(getString(R.string.incorrect_user_phone_number))
        val errorMessage = getString(R.string.incorrect_user_phone_number)
        profileAnalyticsEventsManager.logRestorePasswordError(errorMessage, errorCode)
    }

    // Routes a server-side field error to the message for the currently active input type.
    override fun showWrongCommonField(errorCode: Int?) {
        when (inputType) {
            Type.USER_ID_TYPE -> showWrongAccountIdError(errorCode)

            Type.EMAIL_TYPE -> showWrongEmailError(errorCode)

            Type.PHONE_NUMBER_TYPE -> showWrongPhoneNumberError(errorCode)

            else -> {
                //do nothing for now
            }
        }
    }

    override fun showWrongAccountIdError(errorCode: Int?) {
        setLoadingState(false)
        setFormEnabled(true)
        ifEmail.clearAnimation()
        val animation: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        ifEmail.startAnimation(animation)
        ifEmail.error = getString(R.string.incorrect_user_id)
        val errorMessage = getString(R.string.incorrect_user_id)
        profileAnalyticsEventsManager.logRestorePasswordError(errorMessage, errorCode)
    }

    override fun showWrongEmailError(errorCode: Int?) {
        setLoadingState(false)
        setFormEnabled(true)
        ifEmail.clearAnimation()
        val animation: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        ifEmail.startAnimation(animation)
        ifEmail.error = getString(R.string.incorrect_user_email)
        val errorMessage = getString(R.string.incorrect_user_email)
        profileAnalyticsEventsManager.logRestorePasswordError(errorMessage, errorCode)
    }

    // Replaces the child container with SetPasswordFragment carrying the SMS code and account, on
    // the child back stack. It also turns the toolbar's back arrow into a close icon.
    override fun openChangePasswordFragment(smsCode: String, account: String?) {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setNavigationIcon(R.drawable.ic_close)
        toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        childFragmentManager.beginTransaction()
            .replace(tech.pm.config.R.id.container, SetPasswordFragment.newInstance(smsCode, account))
            .addToBackStack(null)
            .commit()
    }

    // Opens SMS verification in the activity's container, tagged for the back stack, passing the
    // request wrapped in SendSmsRestorePassword; the phone shown there is empty unless the phone
    // type is active.
    override fun showSmsCodeFragment(request: RestorePasswordRequest) {
        setFormEnabled(true)
        val userPhone = if (inputType == Type.PHONE_NUMBER_TYPE) {
            countrySelectorLayout.text
        } else {
            ""
        }
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(
                tech.pm.config.R.id.container,
                VerifyBySmsFragment.newInstance(
                    SendSmsRestorePassword(request),
                    60L,
                    userPhone,
                    false,
                    VerifyBySmsFromPreviousScreen.RESTORE_PASS
                )
            )
            ?.addToBackStack(VerifyBySmsFragment.TAG)
            ?.commit()
    }

    // Replaces the form with the success container; only the support button stays usable.
    override fun success() {
        errorField.isVisible = false
        ivErrorIcon.isVisible = false
        ifInputType.isVisible = false
        inputedFieldSurface.isVisible = false
        ifEmail.isVisible = false
        countrySelectorLayout.isVisible = false
        btnRestore.isVisible = false
        btnTryAgain.isVisible = false
        btnRegistration.isVisible = false
        tvErrorView.isVisible = false
        successContainer.isVisible = true
        btnSupport.isEnabled = true
    }

    // Shared error path: re-enables the form, clears loading, shows the text under the form and
    // logs it.
    fun showError(errorMessageId: Int, errorCode: Int? = null) {
        setFormEnabled(true)
        setLoadingState(false)
        tvErrorView.visibility = View.VISIBLE
        tvErrorView.setText(errorMessageId)
        val errorMessage = getString(errorMessageId)
        profileAnalyticsEventsManager.logRestorePasswordError(errorMessage, errorCode)
    }

    // The message row appears only for non-null, non-empty text, but the try-again and
    // registration buttons are shown regardless; a null text is logged as an empty string.
    override fun showRetry(errorText: String?, errorCode: Int?) {
        if (errorText.isNotNullNorEmpty()) {
            errorField.text = errorText
            errorField.isVisible = true
            ivErrorIcon.isVisible = true
        }
        btnTryAgain.isVisible = true
        btnRestore.isVisible = false
        btnRegistration.isVisible = true
        setFormEnabled(true)
        profileAnalyticsEventsManager.logRestorePasswordError(errorText ?: "", errorCode)
    }

    // Enables or disables the inputs and buttons together; it resets the loading indicator
    // unconditionally, even when disabling.
    private fun setFormEnabled(enabled: Boolean) {
        inputedFieldSurface.isClickable = enabled
        ifEmail.isEnabled = enabled
        countrySelectorLayout.isEnabled = enabled
        btnRestore.isEnabled = enabled
        btnTryAgain.isEnabled = enabled
        btnRegistration.isEnabled = enabled
        btnSupport.isEnabled = enabled
        setLoadingState(false)
        ifInputType.isEnabled = enabled
    }

    // Swaps the spinner and title, and disables btnRestore while loading.
    private fun setLoadingState(loading: Boolean) {
        if (loading) {
            restoreLoadingView.visibility = View.VISIBLE
            restoreTitle.visibility = View.GONE
        } else {
            restoreLoadingView.visibility = View.GONE
            restoreTitle.visibility = View.VISIBLE
        }
        btnRestore.isEnabled = !loading
    }

    companion object {
        val TAG = "RestorePasswordFragment"
        const val EXTRA_SAVED_LOGIN_DATA = "saved_login_data"
        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Password Recovery"

        /**
         * Puts the data under EXTRA_SAVED_LOGIN_DATA, which onRegistrationDataLoaded reads when no
         * in-memory bundle exists.
         */
        @JvmStatic
        fun start(restoreData: RestorePasswordData): RestorePasswordFragment =
            RestorePasswordFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        EXTRA_SAVED_LOGIN_DATA, restoreData
                    )
                }
            }
    }

    // Called on back navigation; it only clears the presenter's new-system flag.
    fun onBackPressed() {
        presenter.clearIsNewSystem()
    }
}
