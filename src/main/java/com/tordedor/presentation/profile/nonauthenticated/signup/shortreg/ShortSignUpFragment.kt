/*
 * Runs a short phone-and-password sign-up form and acts as the view for an injected presenter that
 * loads registration data and performs registration. onViewCreated attaches the presenter and
 * either requests registration data or reuses data kept on the fragment.
 * registrationDataLoadingSuccessful then fills in countries, phone validators, the default
 * currency and the agreement text. A sign-up click runs validate() and then asks the presenter to
 * prepare registration; registrationUser builds the request from the form, and onRegistered may
 * offer biometric login before replacing the container with the success screen. The validator
 * list, the validator-name map and the disposables are cleared with each view and rebuilt when
 * registration data is applied again.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.common.extensions.addTextChangedListener
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.data.profile.nonauthenticated.fullreg.validator.Type
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortRegistrationRequest
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortSignUpSendSmsResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.salesforce.SalesForceManager
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.common.HideKeyboardOnTouchListener
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.profile.nonauthenticated.LoginHolder
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success.ShortSignUpSuccessFragment
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationUiModel
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.EventBus
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LocaleUtils
import com.tordedor.utils.StringUtils
import com.tordedor.utils.dispose
import com.tordedor.utils.setAccessibilityId
import com.tordedor.utils.biometric.isLoginViaBiometricAvailable
import com.tordedor.utils.biometric.showBiometricSelectionDialog
import com.tordedor.utils.rxvalidator.RxValidator
import com.tordedor.utils.rxvalidator.ValidationState
import com.tordedor.utils.rxvalidator.rules.convert
import com.tordedor.views.CountrySelectorEditTextLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_short_sign_up.*
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.auth.login.ui.LoginFragment
import tech.pm.apm.core.common.data.model.Currency

/**
 * Fragment implementing ShortSignupView: the presenter reports loading, errors and results through
 * the overridden methods, and the fragment supplies form values and navigation. It is open so that
 * setupAgreements and handleSignUpClick can be overridden.
 */
@Deprecated("Use FormApi")
open class ShortSignUpFragment : BaseFragment(), ShortSignupView {

    @Inject
    lateinit var presenter: ShortSignUpPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var analyticsEventsManager: AnalyticsEventsManager

    @Inject
    lateinit var languageAppRepository: LanguageAppRepository

    @Inject
    lateinit var globalNavigatorFactory: GlobalNavigatorFactory

    @Inject
    lateinit var passwordValidation: PasswordValidation

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    /**
     * Holds subscriptions from the phone focus validator and from every validate() and
     * checkIsValid() call; it is cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Rx validators built by initValidations, currently only for the phone field; set to an empty
     * list in onCreate, so it is only null before onCreate runs.
     */
    private var validators: MutableList<RxValidator>? = null
    /**
     * Written by validate() and checkIsValid(): each call sets it to true and any failing check
     * sets it to false.
     */
    private var isFormValid: Boolean = false
    /**
     * Maps a backend validator name to the field that shows its errors; initValidations registers
     * only KEY_PHONE, so showErrorByValidatorName ignores any other name.
     */
    private lateinit var editTextValidatorsMap: MutableMap<String, CountrySelectorEditTextLayout>
    var progressDialog: MaterialDialog? = null
    /**
     * Kept on the fragment instance rather than the view, so a recreated view reuses it in
     * onViewCreated instead of loading again.
     */
    var registrationData: RegistrationData? = null
    /**
     * Maps currency names to display labels; filled from LocaleUtils.convertToMap when
     * registration data is applied.
     */
    private var currencyNames: Map<String, String>? = null
    /**
     * Currency sent with the request; validate() rejects the form while it is null.
     */
    var currency: Currency? = null

    /**
     * The hosting activity must be a LoginHolder; otherwise nothing is injected, and the first use
     * of a lateinit field throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? LoginHolder)?.component?.inject(this)
        validators = ArrayList<RxValidator>()
        editTextValidatorsMap = HashMap<String, CountrySelectorEditTextLayout>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_short_sign_up, container, false)
    }

    /**
     * Dismisses the dialog, detaches the presenter and password validation, and clears
     * subscriptions and validators tied to the old views. registrationDataLoadingSuccessful
     * rebuilds them when the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        presenter.detachView(false)
        passwordValidation.detachView()
        editTextValidatorsMap.clear()
        disposables.clear()
        validators?.clear()
    }

    /**
     * Saves the account number as the login. The biometric choice is offered only when the device
     * supports it, it is not already enabled and the API level is at least M. Both choices end on
     * the success screen, but only the positive choice stores the password.
     */
    override fun onRegistered(authentication: Authentication) {
        presenter.saveLogin(authentication.accountInfo?.number.toString())
        if (requireContext().isLoginViaBiometricAvailable() &&
            sharedPreferencesRepository.isFingerprintLoginEnabled.not() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            requireContext().showBiometricSelectionDialog(
                onPositiveSelected = {
                    sharedPreferencesRepository.isFingerprintLoginEnabled = true
                    analyticsEventsManager.logBiometricLoginAllow()
                    presenter.savePassword(vtfPassword.text)
                    openSuccessScreen(authentication)
                },
                onNegativeSelected = {
                    sharedPreferencesRepository.isFingerprintLoginEnabled = false
                    analyticsEventsManager.logBiometricLoginForbid()
                    openSuccessScreen(authentication)
                })
        } else {
            openSuccessScreen(authentication)
        }
    }

    /**
     * Prepares the form with sign-up disabled; the button becomes enabled only through the
     * agreement checkbox, password validity and phone-text listeners, each of which combines
     * checkIsValid() with the checkbox state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(HideKeyboardOnTouchListener(view))

        // The remote-config maximum also bounds StringUtils.isValidPhoneNumber in validate() and
        // checkIsValid(), so the input limit and the validation limit stay the same.
        countrySelectorLayout.maxPhoneLength = remoteConfigRepository.config.maxPhoneLength

        errorViewWithRetry.hide()
        toolbarTitle.setText(R.string.sign_up)
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.setNavigationContentDescription(getString(R.string.accessebility_short_login_toolbat_close_btn))

        toolbarTitle.setAccessibilityId(getString(R.string.accessebility_short_login_toolbat_title))
        tvActionLogin.setAccessibilityId(getString(R.string.accessebility_short_login_toolbat_login_btn))

        abvSignUp.isEnabled = false

        // The dialog cannot be cancelled; the loading, error and success callbacks dismiss it.
        progressDialog = MaterialDialog.Builder(requireContext())
            .setDialogStyle()
            .progress(true, 0)
            .content(R.string.dialog_loading)
            .cancelable(false)
            .build()

        vtfPassword.editText.typeface = Typeface.DEFAULT

        errorView.setSafeOnClickListener { retryRegistrationDataLoading() }
        tvActionLogin.setSafeOnClickListener { onLogInClick() }
        currencyClickSurface.setSafeOnClickListener { onCurrencyClicked() }
        countrySelectorLayout.setSafeOnClickListener { onPhoneSelectorClick() }
        abvSignUp.setSafeOnClickListener { onSignupClicked() }
        cbAgreementAcceptance.setOnCheckedChangeListener { _, isChecked ->
            abvSignUp.isEnabled = isChecked && checkIsValid()
        }

        // The presenter is attached before the calls below, because they run presenter logic that
        // reports back through this view.
        presenter.attachView(this)
        passwordValidation.attachView(vtfPassword)

        // The bonus string stored by newInstance goes to the presenter, which keeps it as
        // appsflyerNnBonusValue for the request.
        val nnBonusValue = arguments?.getString(NN_BONUS_KEY)
        presenter.initNnBonus(nnBonusValue)

        presenter.initIsPlayerAgreeByDefault()

        // A local copy gives a stable non-null value for the else branch, because the field is a
        // mutable var.
        val registrationData = registrationData
        if (registrationData == null) {
            presenter.getRegistrationData()
        } else {
            registrationDataLoadingSuccessful(registrationData)
        }

        generalContainer.requestFocus()
        // The trust banner is loaded only when remote config gives a non-empty URL.
        val url = remoteConfigRepository.config.trustBannerUrl
        if (url.isNotEmpty()) {
            Glide.with(this)
                .load(url)
                .into(ivBanner)
        }
    }

    /**
     * Pushes a non-null FCM token to SalesForceManager and builds the request from the current
     * field values and selected currency. The bonus is added only when the bonus box is ticked and
     * the presenter has a bonus value.
     */
    override fun registrationUser(fcmToken: String?) {
        fcmToken?.let { SalesForceManager.setPushToken(it) }
        val builder = ShortRegistrationRequest.builder()
            .setPassword(vtfPassword.text)
            .setPhone(countrySelectorLayout.text)
            .setSelectedLanguage(languageAppRepository.getAppLanguage())
            .setFCMToken(fcmToken)
            .setCurrencyId(currency?.id)

        if (cbBonusAcceptance.isChecked && presenter.appsflyerNnBonusValue != null) {
            builder.setNnBonus(presenter.appsflyerNnBonusValue)
        }

        presenter.registerUser(builder)
    }

    /**
     * Stores the data, wires the validity listeners, installs the phone validators and picks the
     * default currency. It also runs again on view recreation, which rebuilds the validators
     * cleared in onDestroyView.
     */
    override fun registrationDataLoadingSuccessful(registrationData: RegistrationData) {
        this.registrationData = registrationData

        registrationData.countries?.let { countries ->
            countrySelectorLayout.setCountriesList(countries.filterNotNull())
        }

        vtfPassword.onValidityChange = {
            //The trigger to enable/disable 'Sign up' button in this project
            abvSignUp.isEnabled = checkIsValid() && cbAgreementAcceptance.isChecked
        }

        //The trigger to enable/disable 'Sign up' button in this project
        countrySelectorLayout.editText?.let { phoneInput ->
            phoneInput.addTextChangedListener {
                // Only non-empty text re-evaluates the button; clearing the field leaves its
                // enabled state as it was.
                if (it.isNotEmpty()) {
                    abvSignUp.isEnabled = checkIsValid() && cbAgreementAcceptance.isChecked
                }
            }
        }

        val regValidator = registrationData.validator
        if (regValidator != null) {
            passwordValidation.provideRegValidator(regValidator)
        }

        generalScrollView.show()

        progressDialog?.dismiss()

        initValidations()

        // Null entries are dropped; with no currency list this is empty, so getCurrencyById works
        // on an empty list.
        val currencyList: List<Currency> = registrationData.currencies?.filterNotNull().orEmpty()
        val defaultCurrencyId = LocaleUtils.getRegistrationDefaultCurrencyIdByCountry(context)
        currency = LocaleUtils.getCurrencyById(currencyList, defaultCurrencyId)
        currencyNames = LocaleUtils.convertToMap(context)

        // The first matching branch wins. For country "tj", the currency named by the Somoni ISO
        // code is selected and the picker is hidden, and the size check is skipped. With fewer
        // than two currencies, the picker is hidden and the method returns before any label is
        // set.
        when {
            presenter.country == "tj" -> {
                currencyList.forEach { currencyItem ->
                    if (currencyItem.name == com.tordedor.pmcommon.integration.Currency.SOMONI.isoCode) {
                        flCurrencyArea.hide()
                        currency = currencyItem
                    }
                }
            }
            currencyList.size < 2 -> {
                flCurrencyArea.hide()
                setupAgreements()
                return
            }
        }
        // The label is the mapped display name, falling back to the raw currency name and then to
        // an empty string. For example, a name missing from currencyNames shows as the name
        // itself.
        val currencyName = currencyNames!![currency?.name] ?: currency?.name ?: ""
        ifCurrency.text = currencyName
        setupAgreements()
    }

    override fun provideContext(): Context {
        return requireContext()
    }

    /**
     * Resolves the resource and reuses the string overload, so both forms dismiss the dialog and
     * show the inline error text.
     */
    override fun showError(messageId: Int) {
        showError(getString(messageId))
    }

    override fun showError(message: String) {
        progressDialog?.dismiss()
        tvErrorView.show()
        tvErrorView.text = message
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Replaces the form with the retry view; errorView's click calls retryRegistrationDataLoading,
     * which requests the data again.
     */
    override fun showRegistrationDataGettingError(messageId: Int) {
        progressDialog?.dismiss()
        errorViewWithRetry.show()
        generalScrollView.hide()
        with(errorViewWithRetry) {
            findViewById<TextView>(R.id.errorView).setText(messageId)
        }
    }

    /**
     * Hides earlier error views so a new attempt starts from a clean screen.
     */
    override fun showLoading() {
        progressDialog?.show()
        errorViewWithRetry.hide()
        tvErrorView.hide()
    }

    override fun setPasswordValidationModel(validationUiModel: ValidationUiModel) {
        vtfPassword.setValidationModels(validationUiModel.ruleUiModels)
    }

    override fun showPlayerAgreedChecked(isPlayerAgreeChecked: Boolean) {
        cbAgreementAcceptance.isChecked = isPlayerAgreeChecked
    }

    /**
     * Field-level error callbacks dismiss the loading dialog, because they end an attempt that
     * showLoading started.
     */
    override fun showCurrencyError(error: Int) {
        progressDialog?.dismiss()
        ifCurrency.requestFocus()
        ifCurrency.error = getString(error)
    }

    override fun showPasswordError(error: Int) {
        progressDialog?.dismiss()
        vtfPassword.requestFocus()
        vtfPassword.editText.error = getString(error)
    }

    override fun showPasswordWarning(warning: String?) {
        vtfPassword.setValidationError(warning)
    }

    override fun showPhoneError(error: Int) {
        progressDialog?.dismiss()
        countrySelectorLayout.setEditTextError(getString(error))
    }

    /**
     * Only names registered in editTextValidatorsMap are shown; currently this is only "phone",
     * which maps to the country selector.
     */
    override fun showErrorByValidatorName(validatorName: String, errorDescription: String) {
        progressDialog?.dismiss()
        editTextValidatorsMap[validatorName]?.let {
            it.setError(errorDescription)
        }
    }

    /**
     * The span covers only the trailing link text. For example, an 18-character text whose link is
     * 6 characters gets a span from 12 to 18. LinkMovementMethod is needed for the span to receive
     * clicks.
     */
    override fun showSignUpBonus(isCheckBoxChecked: Boolean) {
        llNnBonusContainer.show()
        val link = getString(R.string.terms_and_conditions_of_the_bonus_offer)
        val text = getString(R.string.i_want_to_get_a_bonus_upon_registration) + '\n' + link
        val spannable = SpannableString(text)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    globalNavigatorFactory.navigator.openStrapiContentPage("/bonus-rules")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.textColorBlack)
                    ds.isUnderlineText = true
                }
            },
            spannable.length - link.length,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvBonusAgreement.text = spannable
        tvBonusAgreement.movementMethod = LinkMovementMethod.getInstance()
        cbBonusAcceptance.isChecked = isCheckBoxChecked
    }

    override fun onSmsSent(shortSignUpSendSmsResponse: ShortSignUpSendSmsResponse) {
        // nothing to do
    }

    override fun logout() {
    }

    /**
     * Builds two lists that share indexes, with labels for the dialog and currencies for the
     * result, so the chosen index maps directly to a Currency. Currencies with a null name are
     * skipped. For example, [USD, unnamed, EUR] with EUR selected gives two items and a
     * preselected index of 1; the index stays -1 when the current currency is not listed.
     */
    private fun onCurrencyClicked() {
        ifCurrency.requestFocus()
        registrationData?.currencies?.filterNotNull()?.let { currencies ->
            val allowedCurrencies = mutableListOf<String>()
            val shownCurrencies = mutableListOf<Currency>()
            var currencyIndex = -1
            currencies.withIndex().forEach { iv ->
                val currency = iv.value
                val currencyKey = currency.name
                val tag = (if (currencyKey != null) {
                    currencyNames?.get(currencyKey)
                } else {
                    null
                }) ?: currencyKey ?: return@forEach
                allowedCurrencies.add(tag)
                shownCurrencies.add(currency)
                if (this.currency?.id == currency.id) {
                    currencyIndex = allowedCurrencies.size - 1
                }
            }

            MaterialDialog.Builder(requireContext())
                .setDialogStyle()
                .title(R.string.account_currency)
                .items(allowedCurrencies)
                .choiceWidgetColor(resources.getColorStateList(R.color.radio_button_color_state_list))
                .itemsCallbackSingleChoice(currencyIndex) { _, _, which, _ ->
                    currency = shownCurrencies[which]
                    // Unlike the initial label, this lookup has no fallback to the raw name, so an
                    // unmapped currency leaves the field empty.
                    val currencyName = currency?.name?.let {
                        currencyNames?.get(it)
                    }
                    ifCurrency.text = currencyName.orEmpty()
                    // Clears any "hint_currency" error set by validate(), since a currency is now
                    // chosen.
                    ifCurrency.setError(null)
                    true
                }
                .negativeText(R.string.cancel)
                .build()
                .show()
        }
    }

    /**
     * Formats the agreement with the minimum age from calculateMinAge and appends the link. The
     * click span and the colour span both cover the last link.length characters.
     */
    open fun setupAgreements() {
        val link = getString(R.string.agreement_p2)
        val agreementName = String.format(getString(R.string.agreement), calculateMinAge())
        val text = "$agreementName $link"
        val spannable = SpannableString(text)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    globalNavigatorFactory.navigator.openStrapiContentPage("/offers")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.textColorBlack)
                    ds.isUnderlineText = true
                }
            }, spannable.length - link.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.colorPrimary)
            ), spannable.length - link.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvAgreement.text = spannable
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens only when there are at least two countries. Countries without a phone code are removed
     * while iterating, so phoneCodes and countryCodes keep the same indexes. nextIndex() - 1 is
     * the current item's position after removals: for [A without code, B, C] with C selected, A is
     * removed and C gets index 1.
     */
    private fun onPhoneSelectorClick() {
        var countryIndex = -1
        val countryCodes = mutableListOf<String>()
        val phoneCodes = registrationData?.countries?.filterNotNull()?.toMutableList()
        if (phoneCodes != null && phoneCodes.size > 1) {
            val iterator = phoneCodes.listIterator()
            while (iterator.hasNext()) {
                val (_, _, countryCode, phoneCodeOrNull) = iterator.next()
                if (phoneCodeOrNull.isNullOrEmpty()) {
                    iterator.remove()
                    continue
                }
                countryCodes.add("$countryCode (+$phoneCodeOrNull)")

                if (countrySelectorLayout.selectedCountry != null &&
                    countrySelectorLayout.selectedCountry?.name == countryCode
                ) {
                    countryIndex = iterator.nextIndex() - 1
                }
            }

            MaterialDialog.Builder(requireContext())
                .setDialogStyle()
                .title("Select country")
                .items(countryCodes)
                .choiceWidgetColor(resources.getColorStateList(R.color.radio_button_color_state_list))
                .itemsCallbackSingleChoice(countryIndex) { _, _, which, _ ->
                    countrySelectorLayout.setSelectedCountry(phoneCodes[which])
                    true
                }
                .negativeText(R.string.cancel)
                .build()
                .show()
        }
    }

    private fun retryRegistrationDataLoading() {
        presenter.getRegistrationData()
    }

    private fun onLogInClick() {
        arguments?.getString(NN_BONUS_KEY)
        fragmentManager?.beginTransaction()
            ?.replace(tech.pm.config.R.id.container, LoginFragment())
            ?.commit()
    }

    /**
     * Uses the activity's fragment manager and passes the entered phone text to the success
     * screen.
     */
    fun openSuccessScreen(authentication: Authentication) {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(
                tech.pm.config.R.id.container,
                ShortSignUpSuccessFragment.newInstance(
                    authentication,
                    countrySelectorLayout.text,
                    false
                )
            )
            ?.commit()
    }

    /**
     * Returns early when no validator data exists. Min and max values of -1 mean no limit. For
     * example, min 5 adds a minLength(5) rule with a plural message built for 5.
     */
    fun initValidations() {
        val validatorList = registrationData?.validator?.let {
            it
        } ?: return
        validatorList.phone?.let { phoneValidators ->
            val phoneEditText = countrySelectorLayout.editText
            val validations = convert(phoneValidators)
            val rxValidator = RxValidator.createFor(
                phoneEditText,
                validations.isRequired
            )
            if (phoneEditText == countrySelectorLayout.editText) {
                addPhonesVerificationsTo(
                    rxValidator,
                    resources
                )
            }

            validations.length?.let { lengthValidators ->
                val min = lengthValidators.min
                if (min != -1) {
                    val minErrorValue = resources.getQuantityString(R.plurals.min_length_plural_error, min, min)
                    rxValidator.minLength(min, minErrorValue)
                }

                val max = lengthValidators.max
                if (max != -1) {
                    val maxErrorString = getString(R.string.max_length_error)
                    val maxErrorValue = String.format(maxErrorString, max)
                    rxValidator.maxLength(max, maxErrorValue)
                }
            }

            validations.allowedChars?.let {
                val errorString = getString(R.string.incorrect_user_phone_number)
                rxValidator.patternMatches(errorString, it.pattern)
            }

            validations.prohibitedChars?.let {
                val errorString = getString(R.string.signup_forbidden_symbols)
                val errorValue = String.format(errorString, it.message)
                rxValidator.patternNotMatches(errorValue, it.pattern)
            }

            if (validations.isRequired) {
                val requiredErrorString = getString(R.string.incorrect_user_phone_number)
                rxValidator.nonEmpty(requiredErrorString)
            }

            // Failed focus validation shows the generic phone error; the empty error handler
            // ignores stream errors.
            disposables.add(
                rxValidator.onFocusChanged().toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ state ->
                        if (state != ValidationState.VALID) {
                            countrySelectorLayout.setEditTextError(getString(R.string.incorrect_user_phone_number))
                        }
                    }, {})
            )

            validators?.add(rxValidator)
        }

        // Registered whenever validator data exists, even without phone rules, so server errors
        // named "phone" still reach the country selector.
        editTextValidatorsMap[KEY_PHONE] = countrySelectorLayout
    }

    /**
     * Full check run on a sign-up click. Unlike checkIsValid it shows errors and also requires a
     * currency. Each call adds a new subscription per validator to disposables.
     */
    fun validate(): Boolean {
        tvAgreement.requestFocus()
        isFormValid = true

        // With a null list every check below is skipped and the form counts as valid.
        val validatorList = validators ?: return true
        for (validator in validatorList) {
            disposables.add(
                validator.onSubscribe().toObservable()
                    .map { validationState -> validationState != ValidationState.VALID }
                    .subscribe { isError ->
                        if (isError) {
                            isFormValid = false
                        }
                    }
            )
        }

        if (!StringUtils.isValidPhoneNumber(
                countrySelectorLayout.text,
                remoteConfigRepository.config.maxPhoneLength
            )
        ) {
            countrySelectorLayout.setEditTextError(getString(R.string.incorrect_user_phone_number))
            isFormValid = false
        }

        if (currency == null) {
            ifCurrency.requestFocus()
            ifCurrency.error = getString(R.string.hint_currency)
            isFormValid = false
        }

        if (!passwordValidation.isPasswordValid(vtfPassword.text)) {
            isFormValid = false
        }

        return isFormValid
    }

    /**
     * Silent version used to enable the button. It runs the same validator, phone-number and
     * password checks, but does not check the currency or set field errors.
     */
    private fun checkIsValid(): Boolean {
        isFormValid = true

        val validatorList = validators ?: return true
        for (validator in validatorList) {
            disposables.add(
                validator.onSubscribe().toObservable()
                    .map { validationState -> validationState != ValidationState.VALID }
                    .subscribe { isError ->
                        if (isError) {
                            isFormValid = false
                        }
                    })
        }

        if (!StringUtils.isValidPhoneNumber(
                countrySelectorLayout.text,
                remoteConfigRepository.config.maxPhoneLength
            )
        ) {
            isFormValid = false
        }

        if (!passwordValidation.isPasswordValid(vtfPassword.text)) {
            isFormValid = false
        }
        return isFormValid
    }

    /**
     * Returns 18 unless the first MIN_AGE date-of-birth rule has a non-empty first parameter; for
     * example, ["21"] gives 21. A missing dateOfBirthday list makes the !! throw, which the catch
     * turns into the default.
     */
    fun calculateMinAge(): Int {
        var age = 18
        try {
            for (fieldValidator in registrationData?.validator?.dateOfBirthday!!) {
                if (Type.MIN_AGE == fieldValidator.type) {
                    val ageString = fieldValidator.parameters?.get(0)
                    if (!TextUtils.isEmpty(ageString)) {
                        age = ageString!!.toInt()
                    }
                    // Only the first MIN_AGE rule is used, even when its parameter is empty.
                    break
                }
            }
        } catch (e: NullPointerException) {
            //no-op
        }
        return age
    }

    /**
     * Clearing focus before validating gives the password field its focus-loss handling first.
     */
    fun onSignupClicked() {
        vtfPassword.clearFocus()
        handleSignUpClick()
    }

    open fun handleSignUpClick() {
        if (!validate()) {
            return
        }
        presenter.prepareRegistrationUser()
    }

    /**
     * Empties the validator map and the validator list and passes the disposables to dispose, so
     * initValidations can register the phone validators again.
     */
    fun clearValidations() {
        editTextValidatorsMap.clear()
        dispose(disposables)
        validators!!.clear()
    }

    companion object {
        const val TAG = "ShortSignUpFragment"
        private const val NN_BONUS_KEY = "nnBonusKey"
        private const val KEY_PHONE = "phone"

        /**
         * The bonus string goes into the arguments and is read back in onViewCreated, so it
         * survives fragment recreation.
         */
        @JvmStatic
        fun newInstance(nnBonusString: String?): ShortSignUpFragment {
            val arguments = Bundle()
            arguments.putString(NN_BONUS_KEY, nnBonusString)
            val fragment = ShortSignUpFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
