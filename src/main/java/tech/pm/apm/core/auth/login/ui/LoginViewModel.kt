/*
 * Drives the login screen: it turns the forms manager's form stream into a screen state, runs
 * login with the entered credentials, and routes each result to state changes, one-shot UI events
 * and analytics. Screen content is published through content, a StateFlow that starts as Loading
 * and is written by the forms collector, loadContent, login and the error paths. One-shot actions,
 * such as opening restore password or showing the biometric prompt, go through a buffered channel
 * exposed as eventsFlow. init only starts collecting forms; loadContent has to be called to load
 * them. The success and error handlers take a fromBiometrics flag, which login() sets to false.
 */
package tech.pm.apm.core.auth.login.ui

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.R
import tech.pm.apm.core.auth.biometric.CheckBiometricAvailableUseCase
import tech.pm.apm.core.auth.biometric.GetCipherUseCase
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.auth.common.domain.SavePasswordUseCase
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.auth.login.domain.CheckBiometricLoginEnabledUseCase
import tech.pm.apm.core.auth.login.domain.ClearPasswordUseCase
import tech.pm.apm.core.auth.login.domain.DecodeBiometricPasswordUseCase
import tech.pm.apm.core.auth.login.domain.GetPreviousLoginUseCase
import tech.pm.apm.core.auth.login.domain.LoginUseCase
import tech.pm.apm.core.auth.login.domain.SaveLoginUseCase
import tech.pm.apm.core.auth.login.domain.SwitchBiometricLoginUseCase
import tech.pm.apm.core.auth.login.domain.model.LoginError
import tech.pm.apm.core.auth.login.domain.model.UserLoginDataModel
import tech.pm.apm.core.auth.login.ui.formapi.LoginFormsManager
import tech.pm.apm.core.auth.login.ui.model.LoginErrorUIModel
import tech.pm.apm.core.common.analytics.ApmAnalyticsEventsManager
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.common.internet.CheckInternetConnectionUseCase
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.restorepassword.RestorePasswordUseCase
import tech.pm.apm.core.utils.Result

/**
 * Most dependencies are internal, so other code in the module can reach them, such as the content
 * collector that is given this instance in init; only getCipherUseCase and
 * checkInternetConnectionUseCase are private to this class.
 */
class LoginViewModel internal constructor(
        internal val formsManager: LoginFormsManager,
        internal val lokaliseContract: LokaliseContract,
        internal val loginUseCase: LoginUseCase,
        internal val getPreviousLoginUseCase: GetPreviousLoginUseCase,
        internal val saveLoginUseCase: SaveLoginUseCase,
        internal val clearPasswordUseCase: ClearPasswordUseCase,
        internal val savePasswordUseCase: SavePasswordUseCase,
        internal val decodeBiometricPasswordUseCase: DecodeBiometricPasswordUseCase,
        internal val checkBiometricAvailableUseCase: CheckBiometricAvailableUseCase,
        internal val checkBiometricLoginEnabledUseCase: CheckBiometricLoginEnabledUseCase,
        private val getCipherUseCase: GetCipherUseCase,
        internal val switchBiometricLoginUseCase: SwitchBiometricLoginUseCase,
        internal val restorePasswordUseCase: RestorePasswordUseCase,
        internal val analyticsEventsManager: ApmAnalyticsEventsManager,
        private val checkInternetConnectionUseCase: CheckInternetConnectionUseCase
) : ViewModel() {

    /**
     * With a buffered channel, send suspends only when the buffer is full, so events sent before
     * the screen starts collecting are held until it collects them.
     */
    internal val eventsChannel = Channel<LoginEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each event to only one collector, and each event is consumed once, so
     * a second collector would split the events instead of seeing them all.
     */
    val eventsFlow: Flow<LoginEvent> = eventsChannel.receiveAsFlow()

    /**
     * Starts as Loading; every emission of formsFlow in init then replaces the state with Success,
     * including any Error set before it.
     */
    internal val mutableContent = MutableStateFlow<ScreenState<List<FormApiUiModel>, LoginErrorUIModel>>(
            ScreenState.Loading)
    /**
     * Read-only view of mutableContent for the screen; all writes go through mutableContent.
     */
    val content: StateFlow<ScreenState<List<FormApiUiModel>, LoginErrorUIModel>> = mutableContent.asStateFlow()

    /**
     * Runs once per view model instance, so the sign-in start is logged once even if the screen
     * calls loadContent several times.
     */
    init {
        analyticsEventsManager.logSignInStarted()
        viewModelScope.launch {
            // The collector gets this view model so it can write the screen state on each forms
            // emission; the collection lasts until viewModelScope is cancelled.
            formsManager.formsFlow.collect(LoginViewModelContentCollector(this@LoginViewModel))
        }
    }

    /**
     * Maps the field that lost focus to its analytics event; any field name other than the four
     * listed is ignored.
     */
    fun handleFieldFocusLost(event: FormApiEvent.FocusLostEvent) {
        when (event.field.fieldName) {
            FormItemName.EMAIL -> {
                analyticsEventsManager.logSignInEnterEmail()
            }
            FormItemName.PHONE -> {
                analyticsEventsManager.logSignInEnterPhone()
            }
            FormItemName.PLAYER_ID -> {
                analyticsEventsManager.logSignInEnterId()
            }
            FormItemName.PASSWORD -> {
                analyticsEventsManager.logSignInEnterPassword()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Each update runs in its own coroutine, so this call returns before the forms manager has
     * handled the field.
     */
    fun handleFieldUpdateEvent(event: FormApiEvent.FieldUpdatedEvent) {
        viewModelScope.launch {
            formsManager.updateField(event.field)
        }
    }

    /**
     * Resets the screen to Loading, then loads the forms; the biometric prompt is offered only
     * after loading succeeds.
     */
    fun loadContent() {
        mutableContent.value = ScreenState.Loading
        viewModelScope.launch {
            try {
                formsManager.loadForms()
                // The && short-circuits, so the enabled check runs only when biometrics are
                // available, and the dialog needs both checks to be true.
                if (checkBiometricAvailableUseCase()
                        && checkBiometricLoginEnabledUseCase()
                ) {
                    showBiometricDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableContent.value = ScreenState.Error(
                        LoginErrorUIModel.FullScreenError(
                                ErrorUIModel(
                                        title = if (checkInternetConnectionUseCase()) {
                                            lokaliseContract.getString(R.string.server_error)
                                        } else {
                                            lokaliseContract.getString(R.string.no_internet_connection)
                                        },
                                        buttonText = lokaliseContract.getString(R.string.label_retry)
                                )
                        )
                )
            }
        }
    }

    fun logBiometricSubmitClick() {
        analyticsEventsManager.logSignInBiometricSubmitClick()
    }

    fun logCloseIconClick() {
        analyticsEventsManager.logSignInCloseIconClick()
    }

    fun logForgotPasswordClick() {
        analyticsEventsManager.logSignInForgotPasswordClick()
    }

    fun logSignInSupportClick() {
        analyticsEventsManager.logSignInSupportClick()
    }

    fun logSignUpClick() {
        analyticsEventsManager.logSignInSignUpClick()
    }

    fun logSubmitClick() {
        analyticsEventsManager.logSignInSubmitClick()
    }

    /**
     * Sets Loading at once; if getLoginFieldData returns null, the coroutine ends without calling
     * the login use case and changes nothing more.
     */
    fun login() {
        mutableContent.value = ScreenState.Loading
        viewModelScope.launch {
            val loginModel = formsManager.getLoginFieldData()
                    ?: return@launch
            val password = formsManager.getPasswordFieldData()

            // The login and its auth type come from the login field data, and the password comes
            // from the password field; only Success and Error results are handled below.
            val response = loginUseCase(loginModel.login, password)

            if (response is Result.Success) {
                onAuthenticationSuccess(loginModel.login, loginModel.authType, password, response.data, false)
            } else if (response is Result.Error) {
                onAuthenticationError(response.error, false)
            }
        }
    }

    internal fun onAuthenticationSuccess(
            phoneNumber: String,
            authType: AuthType,
            password: String,
            authentication: Authentication,
            fromBiometrics: Boolean
    ) {
        // Saving the login, offering biometric login and reporting success run in their own
        // coroutine, so the balance callback and analytics below do not wait for them.
        viewModelScope.launch {
            handleAuthenticationSuccess(phoneNumber, authType, password)
        }

        // Invoked right away, without waiting for the coroutine launched above.
        ApmComponent.updateAccountBalanceCallback.invoke()

        if (fromBiometrics) {
            analyticsEventsManager.logSignInBiometricSuccess()
        } else {
            // If there is no account info, logSignInSuccess receives an empty string rather than
            // null.
            val accountNumberId = authentication.accountInfo?.number ?: ""
            analyticsEventsManager.logSignInSuccess(accountNumberId)
        }
    }

    internal fun onAuthenticationError(data: LoginError, fromBiometrics: Boolean) {
        if (data is LoginError.Message) {
            // A rejected biometric login may require turning biometric login off
            if (data.shouldDisableBiometric && fromBiometrics) {
                viewModelScope.launch {
                    resetAfterAuthenticationError()
                }
            }
            showAuthenticationError(data)
            // The same message and code are logged, under the biometric or the regular error event
            // depending on how the login was attempted.
            if (fromBiometrics) {
                analyticsEventsManager.logSignInBiometricError(data.message, data.code)
            } else {
                analyticsEventsManager.logSignInError(data.message, data.code)
            }
        } else if (data is LoginError.CompromisedAccount) {
            // A compromised account triggers a password restore for the same login.
            viewModelScope.launch { curseRestorePassword(data.login) }
        } else if (data is LoginError.SmsCodeNeeded) {
            // Passes the remaining time and the login from the error to on16ErrorCode.
            viewModelScope.launch { on16ErrorCode(data.timeLeft, data.login) }
        } else if (data is LoginError.UnsupportedCurrency) {
            viewModelScope.launch { showUnsupportedCurrencyDialog(data) }
        }
    }

    /**
     * The biometric button is disabled before the login is read; if there is no login field data,
     * no event is sent.
     */
    fun openRestorePassword() {
        viewModelScope.launch {
            formsManager.disableBiometricButton()
            formsManager.getLoginFieldData()?.let {
                eventsChannel.send(
                        LoginEvent.OpenRestorePassword(
                                inputType = it.authType,
                                login = it.login
                        )
                )
            }
        }

    }

    fun showBiometricDialog() {
        // Below API 23 (M) this does nothing: no analytics is logged and no dialog or error is
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            analyticsEventsManager.logSignInBiometric()
            // No cipher is available when the enrolled biometrics have changed
            getCipherUseCase()?.let { cipher ->
                viewModelScope.launch {
                    // This callback runs only after the user passes the biometric prompt. Login
                    // needs the decoded password; without it the stored password is cleared and
                    // the biometric button is disabled.
                    eventsChannel.send(LoginEvent.ShowBiometricDialog(cipher) { authenticatedCipher ->
                        launchDecodeAndLogin(authenticatedCipher)
                    })
                }
            } ?: viewModelScope.launch { showFingerprintSettingsChangeError() }
        }
    }

    /**
     * Replaces the whole screen state with an error dialog that carries the given text; the write
     * happens in a launched coroutine, not during this call.
     */
    fun showErrorDialog(error: String) {
        viewModelScope.launch {
            mutableContent.value = (ScreenState.Error(
                    LoginErrorUIModel.ErrorDialog(error)
            ))
        }
    }

    /**
     * Holds the same dependencies as the view model and passes each one through by name; it is
     * meant to be injected where the view model is obtained.
     */
    class Factory @Inject internal constructor(
            private val loginFormsManager: LoginFormsManager,
            private val lokaliseContract: LokaliseContract,
            private val loginUseCase: LoginUseCase,
            private val getPreviousLoginUseCase: GetPreviousLoginUseCase,
            private val saveLoginUseCase: SaveLoginUseCase,
            private val clearPasswordUseCase: ClearPasswordUseCase,
            private val savePasswordUseCase: SavePasswordUseCase,
            private val decodeBiometricPasswordUseCase: DecodeBiometricPasswordUseCase,
            private val checkBiometricAvailableUseCase: CheckBiometricAvailableUseCase,
            private val checkBiometricLoginEnabledUseCase: CheckBiometricLoginEnabledUseCase,
            private val getCipherUseCase: GetCipherUseCase,
            private val switchBiometricLoginUseCase: SwitchBiometricLoginUseCase,
            private val restorePasswordUseCase: RestorePasswordUseCase,
            private val apmAnalyticsEventsManager: ApmAnalyticsEventsManager,
            private val checkInternetConnectionUseCase: CheckInternetConnectionUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Always builds a LoginViewModel, whatever modelClass is requested; the unchecked cast to
         * T succeeds only when T is LoginViewModel or one of its supertypes.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginViewModel(
                    formsManager = loginFormsManager,
                    lokaliseContract = lokaliseContract,
                    loginUseCase = loginUseCase,
                    getPreviousLoginUseCase = getPreviousLoginUseCase,
                    saveLoginUseCase = saveLoginUseCase,
                    clearPasswordUseCase = clearPasswordUseCase,
                    savePasswordUseCase = savePasswordUseCase,
                    decodeBiometricPasswordUseCase = decodeBiometricPasswordUseCase,
                    checkBiometricAvailableUseCase = checkBiometricAvailableUseCase,
                    checkBiometricLoginEnabledUseCase = checkBiometricLoginEnabledUseCase,
                    getCipherUseCase = getCipherUseCase,
                    switchBiometricLoginUseCase = switchBiometricLoginUseCase,
                    restorePasswordUseCase = restorePasswordUseCase,
                    analyticsEventsManager = apmAnalyticsEventsManager,
                    checkInternetConnectionUseCase = checkInternetConnectionUseCase
            ) as T
        }
    }

    companion object {
        private const val RESTORE_PASSWORD_SUCCESS = 0

        private const val RESTORE_PASSWORD_EMAIL_CHANNEL = "email"

        private const val RESTORE_PASSWORD_RECOVERY_ATTEMPTS_BLOCKED = 19
        private const val RESTORE_PASSWORD_ON_SMS_SENT = 10
    }
}
