/*
 * Runs a form-based sign-up screen: it loads the form fields for the chosen form version, keeps
 * them in a shared field storage that the view observes, and sends the collected values for
 * registration. attachView subscribes to that storage, and the subscription itself starts the
 * first metadata load. A later reconnect reloads only while the storage is still empty. Focus and
 * value events update the storage and log analytics, and a password focus loss also starts a
 * breach check whose warning goes back into the storage. register turns the stored fields into a
 * request and sends each result type to analytics, error dialogs or field error marking. On
 * success it may offer biometric login before publishing the next stage.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

import android.content.Context
import com.tordedor.R
import com.tordedor.common.constants.SignUpChannel
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.domain.apirouting.BaseUrl
import com.tordedor.domain.appsflyer.GetNnBonusUseCase
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiFieldsError
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiModelError
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiServerError
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiV1Success
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiV2Success
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.GetSignUpMetadataProviderUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.PasswordGeneratorUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.RegisterFormApiProviderUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.mappers.RegisterRequestFieldMapper
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiFieldUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage.FormApiUiModelsStorage
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.ConnectionsManager
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.biometric.isLoginViaBiometricAvailable
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.utils.printRxError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Presenter whose field data reaches the view only through fieldsStorage emissions, while loading,
 * error and dialog states are pushed to the view directly.
 */
class FormApiSignUpContentPresenter @Inject constructor(
    private val getSignUpMetadataProviderUseCase: GetSignUpMetadataProviderUseCase,
    private val registerRequestFieldMapper: RegisterRequestFieldMapper,
    private val registerFormApiUseCase: RegisterFormApiProviderUseCase,
    private val fieldsStorage: FormApiUiModelsStorage,
    private val haveIBeenPwnedUseCase: HaveIBeenPwnedUseCase,
    private val formApiV2processPublisher: FormApiV2SignUpProcessPublisher,
    private val formApiV1processPublisher: FormApiV1SignUpProcessPublisher,
    private val connectionsManager: ConnectionsManager,
    private val loginCredentialsStorage: LoginCredentialsStorage,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val context: Context,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val resourcesRepository: ResourcesRepository,
    private val passwordGeneratorUseCase: PasswordGeneratorUseCase,
    private val getNnBonusUseCase: GetNnBonusUseCase
) : BaseRxPresenter<FormApiSignUpContentView>() {

    override fun getTag(): String = "FormApiSignUpPresenter"

    /**
     * Must be assigned before the view is attached or register is called, because both
     * registrationFieldsListProvider and register read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formApiVersion: FormApiVersion
    /**
     * Built once, from the version set at first access; changing formApiVersion afterwards does
     * not rebuild it, and every getMetadata call subscribes to this same instance again.
     */
    private val registrationFieldsListProvider by lazy { getSignUpMetadataProviderUseCase(formApiVersion) }

    /**
     * Read from preferences on each access, so it always reflects the currently stored value.
     */
    val baseUrl: BaseUrl
        get() = sharedPreferencesRepository.baseUrl

    /**
     * Holds only the latest password breach check; it is not tracked by safeSubscribe, so it is
     * replaced on each password focus loss and disposed by hand in detachView.
     */
    private var pwnedCheckDisposable: Disposable? = null

    override fun detachView(retainInstance: Boolean) {
        // Stops a check that is still running, so its warning is not written into storage after
        // the view has left.
        pwnedCheckDisposable?.dispose()
        super.detachView(retainInstance)
    }

    override fun attachView(view: FormApiSignUpContentView?) {
        super.attachView(view)
        // The storage stream is the single source of the displayed fields. Subscribing calls
        // getMetadata, so the first load begins only once this listener exists. Hidden
        // BaseFormApiFieldUiModel items are filtered out and all other item types pass, so a list
        // of five with one hidden field reaches the view as four.
        safeSubscribe(fieldsStorage.getFieldsObservable()
            // скрытые поля не показываются
            .map { list -> list.filter { if (it is BaseFormApiFieldUiModel) it.visible else true } }
            .doOnSubscribe { getMetadata() }
            .doOnNext { view?.showContent() },
            onNext = {
                if (it.isEmpty()) {
                    // An empty list after filtering, for example when every field is hidden, is
                    // shown as an error instead of a blank form; showContent from doOnNext has
                    // already run at this point.
                    this.view?.showError()
                } else {
                    this.view?.onMetadataChanged(it)
                }
            },
            onError = {
                printRxError(tag, it)
                if (ConnectionUtils.isInternetAvailable())
                    this.view?.showError()
                else
                    this.view?.showNoInternet()
            }
        )
        // distinctUntilChanged drops repeated states and skip(1) ignores the state emitted at
        // subscription, so only real changes after attach trigger a reaction.
        val connectionSubscription = connectionsManager.getInternetConnectionStateObservable()
            .distinctUntilChanged()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
        connectionSubscription.safeSubscribe { isConnected ->
            if (isConnected) {
                // Reloads only when nothing has been loaded yet, so a reconnect never replaces
                // fields the user has already filled in.
                if (fieldsStorage.isEmpty()) {
                    getMetadata()
                }
            }
        }
    }

    /**
     * Shows loading for each new subscription and stores the result in fieldsStorage, which then
     * emits through the stream set up in attachView. On failure, the current connectivity decides
     * whether a generic error or the no-internet state is shown.
     */
    fun getMetadata() {
        val subscription = registrationFieldsListProvider
            .doOnSubscribe { view?.showLoading() }
        safeSubscribe(subscription,
            onSuccess = {
                fieldsStorage.fieldsUiModels = it
            },
            onError = {
                printRxError(tag, it)
                if (ConnectionUtils.isInternetAvailable())
                    view?.showError()
                else
                    view?.showNoInternet()
            }
        )
    }

    /**
     * Обработка потери фокуса с поля ввода
     * @param fieldName - имя поля
     * @param value - значение поля на момент потери фокуса
     */
    fun handleFieldFocusLost(fieldName: FormItemName, value: String) {
        // Only phone and password focus loss have effects; every other field is ignored here.
        when (fieldName) {
            FormItemName.PHONE -> profileAnalyticsEventsManager.logSignUpEnterPhone(getNnBonusUseCase().getNnBonusValue())
            FormItemName.PASSWORD -> {
                profileAnalyticsEventsManager.logSignUpEnterPassword(getNnBonusUseCase().getNnBonusValue())
                // Cancels the previous check so a slower earlier result cannot overwrite the
                // warning for the newer password.
                pwnedCheckDisposable?.dispose()
                // The warning text is written into storage, not to the view; errors are only
                // logged, so the previous warning stays in place.
                pwnedCheckDisposable = haveIBeenPwnedUseCase(value)
                    .subscribe(
                        { warningText ->
                            fieldsStorage.setPasswordWarning(warningText)
                        },
                        { printRxError(tag, it) }
                    )
            }
            else -> Unit
        }
    }

    /**
     * Обработка изменения значения поля
     * @param fieldName - имя поля
     * @param value - новое значение поля
     */
    fun handleFieldValueChange(fieldName: FormItemName, value: Any) {
        // Storage is updated for every field before any analytics, whatever the field is.
        fieldsStorage.updateField(fieldName, value)
        when (fieldName) {
            FormItemName.IS_PLAYER_AGREE -> {
                // Passes null to analytics when the value is not a Boolean.
                profileAnalyticsEventsManager.logSignUpIsPlayerAgree(
                    getNnBonusUseCase().getNnBonusValue(),
                    value as? Boolean
                )
            }
            // A value that is not a String is logged as an empty currency.
            FormItemName.DEFAULT_CURRENCY -> profileAnalyticsEventsManager.logSignUpEnterCurrency(
                value as? String ?: "",
                getNnBonusUseCase().getNnBonusValue()
            )
            else -> Unit
        }
    }

    fun logContractClickEvent() {
        profileAnalyticsEventsManager.logSignUpClickContract(getNnBonusUseCase().getNnBonusValue())
    }

    /**
     * Отправка на регистрацию
     */
    fun register() {
        // One-click only applies to a V1 form whose channel is PHONE_ONECLICK; a V2 form always
        // gives false.
        val isOneClick = (formApiVersion as? FormApiVersion.V1)?.regForm?.channel ==
                SignUpChannel.PHONE_ONECLICK
        profileAnalyticsEventsManager.logSignUpClickSignUp(getNnBonusUseCase().getNnBonusValue())
        val requestMap = registerRequestFieldMapper.map(
            formApiVersion,
            fieldsStorage.getRegisterRequestFields()
        )
        // In one-click mode the user enters no password, so one is generated, kept in preferences,
        // and overrides any password entry in the request map.
        if (isOneClick) {
            val password = passwordGeneratorUseCase()
            sharedPreferencesRepository.setGeneratedPassword(password)
            requestMap[FormItemName.PASSWORD] = password
        }
        // doOnEvent runs on both success and error, so the button's loading state is cleared
        // whichever way the request ends.
        val subscription = registerFormApiUseCase(formApiVersion, requestMap)
            .doOnSubscribe { fieldsStorage.setButtonLoading(true) }
            .doOnEvent { _, _ -> fieldsStorage.setButtonLoading(false) }
        safeSubscribe(subscription,
            onSuccess = {
                when (it) {
                    is RegistrationFormApiV1Success -> {
                        profileAnalyticsEventsManager.logSignUpSuccess()
                        // V1 and V2 successes are handled in the same way except for the publisher
                        // that receives the next stage.
                        handleRegistrationSuccess(
                            it.password,
                            action = { formApiV1processPublisher.publishNewStage(it.stage) }
                        )
                    }
                    is RegistrationFormApiV2Success -> {
                        profileAnalyticsEventsManager.logSignUpSuccess()
                        handleRegistrationSuccess(
                            it.password,
                            action = { formApiV2processPublisher.publishNewStage(it.stage) }
                        )
                    }
                    is RegistrationFormApiModelError -> {
                        // The dialog shows the model's text resource, and analytics gets the
                        // resolved string together with the error code.
                        view?.showErrorDialog(it.errorText)
                        profileAnalyticsEventsManager.logSignUpError(
                            resourcesRepository.getString(it.errorText.resId),
                            it.code,
                            getNnBonusUseCase().getNnBonusValue()
                        )
                    }
                    is RegistrationFormApiFieldsError -> {
                        // Marks the failing fields in storage; analytics receives the resolved
                        // texts as one string in List.toString form, for example "[A, B]", with no
                        // code.
                        fieldsStorage.handleServerFieldsError(it.errorsList)
                        profileAnalyticsEventsManager.logSignUpError(
                            it.errorsList.map { resourcesRepository.getString(it.errorText!!.resId) }.toString(),
                            null,
                            getNnBonusUseCase().getNnBonusValue()
                        )
                    }
                    // The message is chosen from the connectivity at the time the response
                    // arrives: a server error when online, a no-internet title otherwise.
                    RegistrationFormApiServerError -> {
                        val errorText = TextUiModel(
                            if (ConnectionUtils.isInternetAvailable())
                                R.string.server_error
                            else
                                R.string.error_screen_no_internet_title
                        )
                        profileAnalyticsEventsManager.logSignUpError(
                            resourcesRepository.getString(errorText.resId),
                            null,
                            getNnBonusUseCase().getNnBonusValue()
                        )
                        view?.showErrorDialog(errorText)
                    }
                    else -> Unit
                }
            },
            onError = {
                printRxError(tag, it)
                view?.showErrorDialog(TextUiModel(R.string.dialog_standart_server_error))
                profileAnalyticsEventsManager.logSignUpError(
                    resourcesRepository.getString(R.string.dialog_standart_server_error),
                    null,
                    getNnBonusUseCase().getNnBonusValue()
                )
            }
        )
    }

    fun logSignUpStarted() {
        profileAnalyticsEventsManager.logSignUpStarted(getNnBonusUseCase().getNnBonusValue())
    }

    /**
     * Обработка успешной регистрации: если доступен вход по биометрии и он ещё не включён,
     * предлагается его включить с сохранением пароля в [loginCredentialsStorage]
     * и соответствующей настройкой в [sharedPreferencesRepository]
     */
    private fun handleRegistrationSuccess(password: String?, action: () -> Unit) =
        if (password != null) {
            // action runs exactly once on every path: at once when biometric login is unavailable
            // or already enabled, otherwise after the user accepts or rejects. Only acceptance
            // saves the password, while rejection stores the setting as disabled.
            if (context.isLoginViaBiometricAvailable() && sharedPreferencesRepository.isFingerprintLoginEnabled.not()) {
                view?.showBiometricSelectionDialog(
                    acceptAction = {
                        sharedPreferencesRepository.setFingerprintLoginEnabled(true)
                        analyticsEventsManager.logBiometricLoginAllow()
                        loginCredentialsStorage.savePassword(password)
                        action.invoke()
                    },
                    rejectAction = {
                        sharedPreferencesRepository.setFingerprintLoginEnabled(false)
                        analyticsEventsManager.logBiometricLoginForbid()
                        action.invoke()
                    }
                )
            } else {
                action.invoke()
            }
        } else {
            // Without a password nothing can be stored for biometric login, so the next stage is
            // published straight away.
            action.invoke()
        }
}
