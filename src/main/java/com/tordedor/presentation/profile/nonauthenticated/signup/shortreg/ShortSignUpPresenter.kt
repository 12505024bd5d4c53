/*
 * Runs the short sign-up screen: it loads the registration form data, submits a registration
 * either directly or through an SMS OTP step, and turns server failures into view calls and
 * analytics logs. Before each request, the ShortRegistrationRequest.Builder gets regRank and qtag
 * added when they are present. The request then runs on the io scheduler and delivers its results
 * on the Android main thread. getRegistrationData, registerUser and registerUserWithOtp each call
 * clear on the shared compositeDisposable before adding their own request. The bonus and token
 * subscriptions live in separate fields and, with the composite, are released only on a detach
 * that does not retain the instance.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg

import com.tordedor.R
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.common.extensions.isNotNullNorEmpty
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.common.TokenRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage
import com.tordedor.data.profile.nonauthenticated.ModelError
import com.tordedor.data.profile.nonauthenticated.RegistrationError
import com.tordedor.data.profile.nonauthenticated.ShortRegErrorCode
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationValidatorName
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortRegistrationRequest
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortSignUpSendSmsResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.apirouting.BaseUrl
import com.tordedor.domain.appsflyer.AppsflyerNnBonusPublisher
import com.tordedor.domain.appsflyer.GetAppsFlyerQtagUseCase
import com.tordedor.domain.appsflyer.GetAppsflyerProfileStatusUseCase
import com.tordedor.domain.appsflyer.GetNnBonusUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.Type
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationUiModel
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.clear
import com.tordedor.utils.dispose
import com.tordedor.utils.network.ConnectionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import tech.pm.apm.core.auth.common.data.Authentication
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter for ShortSignupView; every callback reaches the view through view?, so results that
 * arrive while no view is attached are dropped.
 */
@Deprecated("Use FormApi")
class ShortSignUpPresenter @Inject constructor(
    private val shortRegistrationService: ShortRegistrationService,
    private val loginCredentialsStorage: LoginCredentialsStorage,
    private val getNnBonusUseCase: GetNnBonusUseCase,
    private val appsflyerNnBonusPublisher: AppsflyerNnBonusPublisher,
    private val configRepository: ConfigRepository,
    private val getAppsflyerProfileStatusUseCase: GetAppsflyerProfileStatusUseCase,
    private val accountManager: AccountManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager,
    private val resourcesRepository: ResourcesRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val languageAppRepository: LanguageAppRepository,
    private val advertisingRepository: AdvertisingRepository,
    private val tokenRepository: TokenRepository,
    private val getAppsFlyerQtagUseCase: GetAppsFlyerQtagUseCase
) : BaseRxPresenter<ShortSignupView>() {

    /**
     * Class simple name, used as the tag when onRegisterError logs a failed error-body parse.
     */
    override fun getTag(): String =
            ShortSignUpPresenter::class.java.simpleName

    /**
     * Sign-up bonus chosen by initNnBonus or received later from the publisher; it is null until
     * one is known. It is readable from outside, written only here, and passed with every
     * setSignUpErrorLog call.
     */
    var appsflyerNnBonusValue: String? = null
        private set

    /**
     * Token subscription from prepareRegistrationUser, kept outside compositeDisposable so
     * starting a request does not touch it.
     */
    private var tokenDisposable: Disposable? = null
    /**
     * Bonus publisher subscription, set only when initNnBonus finds no bonus value.
     */
    private var appsflyerNnBonusDisposable: Disposable? = null

    /**
     * Holds the current network request subscriptions; clear is called on it before every new
     * request and on a final detach.
     */
    private val compositeDisposable = CompositeDisposable()

    val baseUrl: BaseUrl
        get() = sharedPreferencesRepository.baseUrl

    val country: String
        get() = configRepository.country

    /**
     * Chooses the bonus: the use case value if it is neither null nor empty, else the argument.
     * Example: a use case value of "" with argument "X" gives "X".
     */
    fun initNnBonus(appsflyerBonus: String?) {
        val nnBonusAppsflyer = getNnBonusUseCase()

        val bonusValue = if (nnBonusAppsflyer.nnBonusValue.isNotNullNorEmpty()) {
            nnBonusAppsflyer.nnBonusValue
        } else {
            appsflyerBonus
        }

        // Only null waits for the publisher; an empty-string argument still counts as a value and
        // is shown at once.
        if (bonusValue == null) {
            // Emissions whose value is null are ignored; an error still shows the bonus unchecked
            // through onAppsflyerNnBonusError.
            appsflyerNnBonusDisposable =
                appsflyerNnBonusPublisher.getAppsflyerNnBonusObservable().subscribe(
                    { bonus -> bonus.value?.let(::onAppsflyerNnBonusReceived) },
                    ::onAppsflyerNnBonusError
                )
        } else {
            appsflyerNnBonusValue = bonusValue

            // The checkbox default always comes from the use case result, even when the value came
            // from the argument.
            view?.showSignUpBonus(nnBonusAppsflyer.isDefaultChecked)
        }
    }

    /**
     * Reads the terms-agreement default from remote config and passes it to the view unchanged.
     */
    fun initIsPlayerAgreeByDefault() {
        val isPlayerAgreeByDefault = remoteConfigRepository.config.isPlayerAgreedWithTncByDefault

        view?.showPlayerAgreedChecked(isPlayerAgreeByDefault)
    }

    /**
     * Sends the advertising JSON and app language, sorts countries on the io thread, and routes
     * the result to onRegistrationDataLoaded or onRegistrationDataError.
     */
    fun getRegistrationData() {
        clear(compositeDisposable)
        if (isViewAttached) {
            view?.showLoading()
        }

        // The map step runs before observeOn, so sorting happens off the main thread.
        compositeDisposable.add(
            shortRegistrationService
                .getShortRegistrationData(
                    advertisingRepository.getAdvertisingJson().toString(),
                    languageAppRepository.appLanguage
                )
                .map(::mapShortRegistrationData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onRegistrationDataLoaded, ::onRegistrationDataError)
        )
    }

    /**
     * Direct registration: success goes to onRegistered, which logs the account in, and failure
     * goes to onRegisterError.
     */
    fun registerUser(registrationRequestBuilder: ShortRegistrationRequest.Builder) {
        clear(compositeDisposable)

        // Both apply steps must run before build() below, because the request is built from the
        // builder as it stands at that point.
        applyRegRank(registrationRequestBuilder)
        applyQtag(registrationRequestBuilder)

        if (isViewAttached) {
            view?.showLoading()
        }

        compositeDisposable.add(
            shortRegistrationService
                .registerWithShortRegistration(
                    advertisingRepository.getAdvertisingJson().toString(),
                    registrationRequestBuilder.build()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onRegistered, ::onRegisterError)
        )
    }

    /**
     * Same preparation as registerUser, but it asks the service to send an SMS OTP; the response
     * goes to view.onSmsSent and failures go to onSmsOtpError.
     */
    fun registerUserWithOtp(registrationRequestBuilder: ShortRegistrationRequest.Builder) {
        clear(compositeDisposable)

        applyRegRank(registrationRequestBuilder)
        applyQtag(registrationRequestBuilder)

        if (isViewAttached) {
            view?.showLoading()
        }

        compositeDisposable.add(
            shortRegistrationService
                .sendSmsOtpShortRegistration(
                    advertisingRepository.getAdvertisingJson().toString(),
                    registrationRequestBuilder.build()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSmsOtpSent, ::onSmsOtpError)
        )
    }

    /**
     * No scheduler is set, so tokens arrive on whatever thread the token observable emits on.
     * Errors are swallowed by emptyErrorConsumer.
     */
    fun prepareRegistrationUser() {
        tokenDisposable = tokenRepository
            .observeCurrentToken()
            .subscribe(::onTokenReceived, emptyErrorConsumer)
    }

    fun logSignUpSubmitRegistrationForm() {
        profileAnalyticsEventsManager.logSignUpSubmitRegistrationForm()
    }

    fun saveLogin(login: String) {
        // Stores the login with the ordinal of Type.USER_ID_TYPE as its type.
        loginCredentialsStorage.saveLogin(login, Type.USER_ID_TYPE.ordinal)
    }

    fun savePassword(password: String) {
        loginCredentialsStorage.savePassword(password)
    }

    /**
     * Logs the text with null in the second slot and the current bonus value, which may still be
     * null.
     */
    fun setSignUpErrorLog(textError: String) {
        profileAnalyticsEventsManager.logSignUpError(
            textError,
            null,
            appsflyerNnBonusValue
        )
    }

    /**
     * Only a final detach (retainInstance false) releases the token, bonus and request
     * subscriptions; a retained detach leaves them running so results can reach a reattached view.
     */
    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        if (!retainInstance) {
            tokenDisposable?.dispose()
            dispose(appsflyerNnBonusDisposable)
            clear(compositeDisposable)
        }
    }

    /**
     * add regRank parameter if AppsFlyer ProfileStatus exist and not empty
     */
    private fun applyRegRank(builder: ShortRegistrationRequest.Builder) {
        val profileStatus = getAppsflyerProfileStatusUseCase()

        if (!profileStatus.isNullOrEmpty()) {
            builder.setRegRank(profileStatus)
        }
    }

    /**
     * Same rule as applyRegRank, applied to the qtag: a null or empty value leaves the builder
     * unchanged.
     */
    private fun applyQtag(builder: ShortRegistrationRequest.Builder) {
        val qTag = getAppsFlyerQtagUseCase()

        if (!qTag.isNullOrEmpty()) {
            builder.setQtag(qTag)
        }
    }

    /* countries are shown sorted by name */
    private fun mapShortRegistrationData(registrationData: RegistrationData): RegistrationData =
        registrationData.apply { countries = countries?.sortedBy { it.name } }

    /**
     * Picks one message in this order: no connectivity, a network-kind RetrofitException, status
     * 500..600, parsed errorsProd codes, the first errorsMvp entry, and finally the standard
     * server error. A non-Retrofit throwable while online only reaches onError.
     */
    private fun onRegisterError(e: Throwable?) {
        onError("onRegisterError", e)
        // A null throwable or a detached view stops right after onError.
        if (e != null && isViewAttached) {
            // The live connectivity check comes first, so any throwable raised while offline maps
            // to the no-internet message.
            if (!ConnectionUtils.isInternetAvailable()) {
                view?.showError(R.string.no_internet_connection)
                setSignUpErrorLog(resourcesRepository.getString(R.string.no_internet_connection))
            } else if (e is RetrofitException) {
                if (e.kind === RetrofitException.Kind.NETWORK) {
                    view?.showError(R.string.no_internet_connection)
                    setSignUpErrorLog(resourcesRepository.getString(R.string.no_internet_connection))
                    return
                }
                val statusCode = e.statusCode
                // The range includes both ends: 500 and 600 land here, while 499 goes on to the
                // body parse.
                if (statusCode in 500..600) {
                    view?.showError(R.string.dialog_standart_server_error)
                    setSignUpErrorLog(
                        resourcesRepository.getString(R.string.dialog_standart_server_error)
                    )
                } else {
                    // A failed parse is logged and then handled like a missing body.
                    var registrationError: RegistrationError? = null
                    try {
                        registrationError = e.getErrorBodyAs(RegistrationError::class.java)
                    } catch (ex: Exception) {
                        LogWrapper.e(tag, "getErrorModel() ", ex)
                    }

                    if (registrationError == null) {
                        view?.showError(R.string.dialog_standart_server_error)
                        setSignUpErrorLog(
                            resourcesRepository.getString(R.string.dialog_standart_server_error)
                        )
                        return
                    }

                    val errorsProd: List<ModelError> = registrationError.errorsProd
                    val errorsMvp: Map<String, List<ModelError>> = registrationError.errorsMvp
                    if (errorsProd.isNotEmpty()) {
                        // Only errors that have params carry codes; each param is converted to an
                        // int and matched against ShortRegErrorCode values.
                        val modelErrorsFilledByParams = errorsProd.filter { it.params.isNotEmpty() }
                        var isErrorShown = false
                        // Every matched code shows its message and logs it, so two matched codes
                        // make two view calls; isErrorShown only decides whether the fallback
                        // runs.
                        for (error in modelErrorsFilledByParams) {
                            for (errorCode in error.params) {
                                // Each branch calls the view itself and yields the string resource
                                // to log; an unmatched code yields null and shows nothing.
                                val errorText = when (errorCode.toInt()) {
                                    ShortRegErrorCode.INVALID_PHONE_NUMBER.errorValue,
                                    ShortRegErrorCode.EMAIL_OR_PHONE_REQUIRED.errorValue -> {
                                        view?.showPhoneError(R.string.registration_error_wrong_phone)
                                        R.string.registration_error_wrong_phone
                                    }
                                    ShortRegErrorCode.INVALID_CURRENCY_ID.errorValue -> {
                                        view?.showCurrencyError(R.string.server_error)
                                        R.string.server_error
                                    }
                                    ShortRegErrorCode.PHONE_NUMBER_CURR_IS_BUSY.errorValue -> {
                                        view?.showError(R.string.registration_error_phone_is_busy)
                                        R.string.registration_error_phone_is_busy
                                    }
                                    ShortRegErrorCode.PASSWORD_IS_LESS_THEN_8_CHARS.errorValue,
                                    ShortRegErrorCode.PASSWORD_IS_LONGER_THEN_30_CHARS.errorValue,
                                    ShortRegErrorCode.PASSWORD_HAS_WRONG_CHARS.errorValue,
                                    ShortRegErrorCode.PASSWORD_IS_EASY.errorValue -> {
                                        // All four password-rule codes share this field error,
                                        // with the generic server_error text.
                                        view?.showPasswordError(R.string.server_error)
                                        R.string.server_error
                                    }
                                    ShortRegErrorCode.ACCOUNT_CAN_NOT_BE_GENERATED.errorValue -> {
                                        view?.showError(R.string.dialog_standart_server_error)
                                        R.string.dialog_standart_server_error
                                    }
                                    ShortRegErrorCode.INVALID_CURRENCY_ID_FOR_COUNTRY.errorValue -> {
                                        view?.showCurrencyError(R.string.server_error)
                                        R.string.server_error
                                    }
                                    ShortRegErrorCode.INVALID_INITIALS.errorValue -> {
                                        view?.showError(R.string.initials_in_different_languages)
                                        R.string.initials_in_different_languages
                                    }
                                    else -> null
                                }

                                if (errorText != null) {
                                    LogWrapper.d(
                                        "sendTrackingWithEventError",
                                        "showErrorByCode errorText:" +
                                                resourcesRepository.getString(errorText)
                                    )
                                    setSignUpErrorLog(resourcesRepository.getString(errorText))
                                    isErrorShown = true
                                }
                            }
                        }
                        // Fallback when no param matched a known code, which includes the case
                        // where every errorsProd entry had empty params.
                        if (!isErrorShown) {
                            view?.showError(R.string.server_error)
                            setSignUpErrorLog(resourcesRepository.getString(R.string.server_error))
                        }
                    } else if (errorsMvp.isNotEmpty()) {
                        // if error does not relate to any specific element of registration form
                        // (no errors_prod property in response)
                        val validatorName = errorsMvp.keys.first()
                        // Only the first key's first ModelError is used, in the map's iteration
                        // order; its raw server description goes to the view and the log without a
                        // string resource.
                        val errorDescription = errorsMvp.getValue(validatorName)[0].description
                        view?.showErrorByValidatorName(validatorName, errorDescription)
                        setSignUpErrorLog(errorsMvp.getValue(validatorName)[0].description)
                    } else {
                        // The body parsed, but both error collections were empty.
                        view?.showError(R.string.dialog_standart_server_error)
                        setSignUpErrorLog(
                            resourcesRepository.getString(R.string.dialog_standart_server_error)
                        )
                    }
                }
            }
        }
    }

    /**
     * Called for each non-null emission, so a later bonus overwrites an earlier one.
     */
    private fun onAppsflyerNnBonusReceived(nnBonus: String) {
        appsflyerNnBonusValue = nnBonus
        // we don't know CheckBox settings here
        val isCheckedByDefault = false
        view?.showSignUpBonus(isCheckedByDefault)
    }

    /**
     * appsflyerNnBonusValue is left as it was.
     */
    private fun onAppsflyerNnBonusError(throwable: Throwable) {
        // Listen for Appsflyer bonus error, show bonus
        view?.showSignUpBonus(false)
    }

    private fun onSmsOtpSent(shortSignUpSendSmsResponse: ShortSignUpSendSmsResponse) {
        view?.hideLoading()

        view?.onSmsSent(shortSignUpSendSmsResponse)
    }

    /**
     * Unlike onRegisterError, there is no connectivity or attached-view check, and only
     * RetrofitException is handled; any other throwable just hides loading.
     */
    private fun onSmsOtpError(error: Throwable?) {
        onError("onError", error)

        view?.hideLoading()

        when (error) {
            is RetrofitException -> {
                // The network case is shown but not logged to analytics.
                if (error.kind === RetrofitException.Kind.NETWORK) {
                    view?.showError(R.string.no_internet_connection)
                    return
                }
                var registrationError: RegistrationError? = null
                try {
                    registrationError =
                        error.getErrorBodyAs(RegistrationError::class.java)
                } catch (ignored: Exception) {
                }

                // A missing or unparseable body returns silently, with loading already hidden.
                registrationError = registrationError ?: return

                val errorsProd: List<ModelError> = registrationError.errorsProd
                // Joins the descriptions with newlines and no trailing one: descriptions A and B
                // give A, a newline, then B.
                var errorMessage = ""
                for (i in errorsProd.indices) {
                    errorMessage += if (i == errorsProd.size - 1) {
                        errorsProd[i].description
                    } else {
                        errorsProd[i].description + "\n"
                    }
                }
                // An empty errorsProd gives an empty message, and nothing is shown.
                if (errorMessage.isNotEmpty()) {
                    (error as? RetrofitException)?.let { retrofitError ->
                        if (retrofitError.statusCode == 503) {
                            // Status 503 means too many OTP requests, whatever the body says.
                            view?.showError(R.string.too_mant_attemps_to_send_otp)
                            setSignUpErrorLog(
                                resourcesRepository.getString(R.string.too_mant_attemps_to_send_otp)
                            )
                        } else {
                            // Only the first error's description is matched against the known
                            // names; any other text shows the joined message of all errors.
                            when (errorsProd.first()
                                .description) {
                                "INVALID_PHONE_NUMBER", "INVALID_PHONE_COUNTRY_CODE", "EMAIL_OR_PHONE_REQUIRED" -> {
                                    view?.showPhoneError(R.string.incorrect_phone)
                                    setSignUpErrorLog(
                                        resourcesRepository.getString(R.string.incorrect_phone)
                                    )
                                }
                                "INVALID_CURRENCY_ID" -> {
                                    view?.showCurrencyError(R.string.invalid_currency_is_selected)
                                    setSignUpErrorLog(
                                        resourcesRepository.getString(
                                            R.string.invalid_currency_is_selected
                                        )
                                    )
                                }
                                else -> {
                                    view?.showError(errorMessage)
                                    setSignUpErrorLog(errorMessage)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the password validation models first, then a password warning, then the whole data to
     * the view.
     */
    private fun onRegistrationDataLoaded(registrationData: RegistrationData) {
        /* mapToDate of validations if they exist: password */
        if (registrationData.validations.isNotEmpty()) {
            // Keeps only entries whose validator name equals the PASSWORD key and copies their
            // fields into a ValidationUiModel. The sequence is lazy, so each model is built as
            // forEach sends it.
            val passwordValidation = registrationData
                .validations
                .asSequence()
                .filter { (validatorName, _) ->
                    RegistrationValidatorName.PASSWORD.key == validatorName
                }
                .map { (_, validationData) ->
                    validationData.let {
                        return@let ValidationUiModel(
                            it.model,
                            it.validators,
                            it.messages,
                            it.sequence
                        )
                    }
                }

            /* show password validation */
            passwordValidation.forEach { view?.setPasswordValidationModel(it) }
        }

        // When states exist, the warning comes from the RULES_CHANGES state of registration states
        // whose type equals the configured country; otherwise it comes from a local string.
        if (registrationData.states.isNotEmpty()) {
            registrationData
                .registrationStates
                .filter { it.states.isNotEmpty() && it.type == configRepository.country }
                .flatMapTo(ArrayList()) { it.states.values }
                .filter { RULES_CHANGES_ID == it.id }
                .forEach {
                    val stateName = it.name
                    // Lowercases with Locale.ROOT and restores escaped ampersands: "Rules &amp;
                    // Terms" becomes "rules & terms".
                    val warning =
                        stateName.lowercase(Locale.ROOT).replace("&amp;".toRegex(), "&")
                    view?.showPasswordWarning(warning)
                }
        } else {
            // Country KE, in any case, gets its own text; an empty resource string shows no
            // warning.
            val passwordWarningMessage =
                resourcesRepository.getString(if (searchBooker()) R.string.password_warning_kenya else R.string.password_warning)

            if (passwordWarningMessage.isNotEmpty()) {
                view?.showPasswordWarning(passwordWarningMessage)
            }
        }

        /* pass data to view layer to show */
        view?.registrationDataLoadingSuccessful(registrationData)
    }

    /* the Kenyan booker's password rules have their own warning */
    private fun searchBooker(): Boolean = configRepository.country.equals(KENYA_COUNTRY, ignoreCase = true)

    /**
     * Only network-kind and 500..600 Retrofit failures reach the view, and only the server case is
     * logged to analytics; every other failure only reaches onError.
     */
    private fun onRegistrationDataError(throwable: Throwable?) {
        onError("Error getting registration data", throwable)
        if (isViewAttached) {
            if (throwable is RetrofitException) {
                if (throwable.kind === RetrofitException.Kind.NETWORK) {
                    view?.showRegistrationDataGettingError(R.string.no_internet_connection)
                    return
                }

                val statusCode = throwable.statusCode
                if (statusCode in 500..600) {
                    view?.showRegistrationDataGettingError(R.string.dialog_standart_server_error)
                    setSignUpErrorLog(
                        resourcesRepository.getString(R.string.dialog_standart_server_error)
                    )
                }
            }
        }
    }

    /**
     * Order: success analytics, then accountManager.login, then the view callback. Login runs even
     * when the view has detached; only the view callback is skipped.
     */
    private fun onRegistered(authentication: Authentication) {
        view?.hideLoading()

        profileAnalyticsEventsManager.logSignUpSuccess()

        accountManager.login(authentication)

        if (isViewAttached) {
            view?.onRegistered(authentication)
        }
    }

    /**
     * Runs for every token emitted, so a later token calls registrationUser again.
     */
    private fun onTokenReceived(token: String) {
        view?.registrationUser(token)
    }

    /* token errors are ignored */
    private val emptyErrorConsumer: Consumer<Throwable>
        get() = Consumer { }

    private companion object {
        /* id of the registration state that tells of a change in the password rules */
        const val RULES_CHANGES_ID = "RULES_CHANGES"
        /**
         * Compared with configRepository.country, ignoring case, in searchBooker.
         */
        const val KENYA_COUNTRY = "KE"
    }
}
