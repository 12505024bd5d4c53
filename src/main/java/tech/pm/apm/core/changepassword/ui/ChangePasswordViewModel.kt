/*
 * Runs a change-password screen: it checks the fields, sends the change, and on success signs the
 * user out and sends them to the login page. Results reach the UI as ChangePasswordEvent values on
 * one StateFlow. That flow starts at ShowProgress and gets HideProgress when getRegistrationData
 * ends, whether it succeeds or fails. The constructor hooks the pwned-password lookup into the
 * injected PasswordValidation, and the nested Factory builds the ViewModel from injected
 * dependencies.
 */
package tech.pm.apm.core.changepassword.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.pm.apm.core.auth.login.domain.SwitchBiometricLoginUseCase
import tech.pm.apm.core.auth.logout.domain.LogoutUseCase
import tech.pm.apm.core.changepassword.domain.ChangePasswordUseCase
import tech.pm.apm.core.changepassword.domain.GetRegValidatorUseCase
import tech.pm.apm.core.changepassword.domain.ValidateRepeatPasswordUseCase
import tech.pm.apm.core.changepassword.domain.ValidateRequiredPasswordUseCase
import tech.pm.apm.core.common.ApmAccountManager
import tech.pm.apm.core.common.BaseViewModel
import tech.pm.apm.core.common.analytics.ApmAnalyticsEventsManager
import tech.pm.apm.core.common.haveibeenpwned.domain.HaveIBeenPwnedUseCase
import tech.pm.apm.core.common.internet.CheckInternetConnectionUseCase
import tech.pm.apm.core.common.log.LogUseCase
import tech.pm.apm.core.common.validation.PasswordValidation
import tech.pm.apm.core.common.validation.PasswordValidationModelMapper
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.general.LanguageContract
import tech.pm.apm.core.views.inputforms.validationform.model.ValidationUiModel

/**
 * Only validateOldPassword, validateRepeatPassword and providePasswordValidation hand back a
 * result directly. The other public methods launch work in viewModelScope and report only through
 * event, so that work stops when the ViewModel is cleared.
 */
public class ChangePasswordViewModel internal constructor(
    private val logoutUseCase: LogoutUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val registrationDataUseCase: GetRegValidatorUseCase,
    private val logUseCase: LogUseCase,
    private val passwordValidationModelMapper: PasswordValidationModelMapper,
    private val brandContract: BrandConfigContract,
    private val validateRequiredPasswordUseCase: ValidateRequiredPasswordUseCase,
    private val validateRepeatPasswordUseCase: ValidateRepeatPasswordUseCase,
    private val passwordValidation: PasswordValidation,
    private val haveIBeenPwnedUseCase: HaveIBeenPwnedUseCase,
    private val switchBiometricLoginUseCase: SwitchBiometricLoginUseCase,
    private val apmAnalyticsEventsManager: ApmAnalyticsEventsManager,
    private val languageContract: LanguageContract,
    private val checkInternetConnectionUseCase: CheckInternetConnectionUseCase,
    private val accountManager: ApmAccountManager
) : BaseViewModel() {

    /**
     * A StateFlow holds only its latest value, so a slow collector may see just the last of two
     * back-to-back events. An event equal to the current value is not delivered again.
     */
    private val _event: MutableStateFlow<ChangePasswordEvent> = MutableStateFlow(ChangePasswordEvent.ShowProgress)

    /**
     * Read-only view of _event for the UI; only this class can emit.
     */
    public val event: StateFlow<ChangePasswordEvent> = _event.asStateFlow()

    init {
        // Every pwned check starts its own coroutine in viewModelScope, and all of them end when
        // the ViewModel is cleared. The answer (a warning, or null for a password not found) goes
        // to the field; any failure, including a network one, is reported as
        // validationError(null) instead of being thrown.
        passwordValidation.setPwnedListener(object : PasswordValidation.PwnedListener {
            override fun checkHaveIBeenPwned(password: String) {
                viewModelScope.launch {
                    try {
                        passwordValidation.validationError(haveIBeenPwnedUseCase(password))
                    } catch (e: Throwable) {
                        passwordValidation.validationError(null)
                    }
                }
            }
        })
    }

    public fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            // With no connection it returns before ShowProgress is emitted, so the progress state
            // is left as it was and the use case is never called.
            if (!checkInternetConnectionUseCase()) {
                _event.emit(ChangePasswordEvent.SnowNoInternet)
                return@launch
            }
            _event.emit(ChangePasswordEvent.ShowProgress)
            try {
                // The app language goes with the request. A failure here skips
                // handleChangePasswordSuccess and falls to the catch below.
                changePasswordUseCase(oldPassword, newPassword, languageContract.appLanguage)
                handleChangePasswordSuccess()
            } catch (e: Throwable) {
                // HideProgress comes first so the progress indicator is cleared before the error,
                // which carries the caught throwable, is shown.
                _event.emit(ChangePasswordEvent.HideProgress)
                _event.emit(ChangePasswordEvent.ShowChangePasswordError(e))
            }
        }
    }

    /**
     * logoutUseCase runs in its own coroutine. The local session is cleared whatever the remote
     * logout returns.
     */
    private fun handleChangePasswordSuccess() {
        viewModelScope.launch { _event.emit(ChangePasswordEvent.HideProgress) }
        logout()
        // This launch does not wait for logout's coroutine to finish, so ShowLoginPage can be
        // emitted while the server logout is still running.
        viewModelScope.launch { _event.emit(ChangePasswordEvent.ShowLoginPage) }
    }

    /**
     * The server logout goes with the session's token, so the local session ends after it
     * (logoutUseCase ends it on success). A failed logout is only logged and never reaches the UI.
     */
    private fun logout() {
        viewModelScope.launch {
            try {
                logoutUseCase()
                // tag is the fully qualified class name, so these log lines can be traced to this
                // ViewModel.
                logUseCase.d(tag, "logout success")
            } catch (e: Throwable) {
                accountManager.logout()
                logUseCase.d(tag, "logout error")
            }
        }
    }

    public fun checkButtonEnable(
        isOldPasswordValid: Boolean,
        isNewPasswordValid: Boolean,
        isRepeatPasswordValid: Boolean
    ) {
        viewModelScope.launch {
            // The button is enabled only when all three flags are true. For example, (true, true,
            // false) emits ButtonEnabled(false).
            _event.emit(
                ChangePasswordEvent.ButtonEnabled(isOldPasswordValid && isNewPasswordValid && isRepeatPasswordValid)
            )
        }
    }

    public fun finishChangePassword() {
        // The biometric switch runs in its own coroutine, while the analytics event on the next
        // line is logged at once, possibly before the switch completes.
        viewModelScope.launch { switchBiometricLoginUseCase(false) }
        apmAnalyticsEventsManager.logBiometricLoginForbid()
    }

    public fun getRegistrationData() {
        viewModelScope.launch {
            try {
                // The brand's string form is the key for the validator data. Both outcomes emit
                // HideProgress, which ends the ShowProgress state the flow starts in.
                val validator = registrationDataUseCase.getData(brandContract.brand.toString())
                _event.emit(ChangePasswordEvent.HideProgress)
                _event.emit(ChangePasswordEvent.InitValidations(validator))
            } catch (e: Throwable) {
                _event.emit(ChangePasswordEvent.HideProgress)
                _event.emit(ChangePasswordEvent.ShowErrorDialog(e))
            }
        }
    }

    /**
     * Used as the log tag in logout.
     */
    override val tag: String
        get() = ChangePasswordViewModel::class.java.name

    /**
     * Returns the same instance that the pwned listener was set on in init, so a field using it
     * gets those pwned results.
     */
    public fun providePasswordValidation(): PasswordValidation {
        return passwordValidation
    }

    public fun validateOldPassword(password: String): ValidationUiModel {
        // Runs synchronously and does not touch event. The required-password result is mapped with
        // null as the mapper's first argument.
        return passwordValidationModelMapper.map(null, validateRequiredPasswordUseCase(password))
    }

    /**
     * Synchronous like validateOldPassword. The repeat value is checked against newPassword, and
     * the result is mapped with null as the first argument.
     */
    public fun validateRepeatPassword(repeatPassword: String, newPassword: String): ValidationUiModel {
        return passwordValidationModelMapper.map(null, validateRepeatPasswordUseCase(repeatPassword, newPassword))
    }

    /**
     * Holds the same dependencies as the ViewModel so it can pass them to it unchanged, in the
     * constructor's order.
     */
    public class Factory @Inject internal constructor(
        private val logoutUseCase: LogoutUseCase,
        private val changePasswordUseCase: ChangePasswordUseCase,
        private val registrationDataUseCase: GetRegValidatorUseCase,
        private val logUseCase: LogUseCase,
        private val passwordValidationModelMapper: PasswordValidationModelMapper,
        private val brandContract: BrandConfigContract,
        private val validateRequiredPasswordUseCase: ValidateRequiredPasswordUseCase,
        private val validateRepeatPasswordUseCase: ValidateRepeatPasswordUseCase,
        private val passwordValidation: PasswordValidation,
        private val haveIBeenPwnedUseCase: HaveIBeenPwnedUseCase,
        private val switchBiometricLoginUseCase: SwitchBiometricLoginUseCase,
        private val apmAnalyticsEventsManager: ApmAnalyticsEventsManager,
        private val languageContract: LanguageContract,
        private val checkInternetConnectionUseCase: CheckInternetConnectionUseCase,
        private val accountManager: ApmAccountManager
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked. Each call builds a new ChangePasswordViewModel from this
         * factory's dependencies, including the same PasswordValidation instance, and casts it to
         * T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChangePasswordViewModel(
                logoutUseCase, changePasswordUseCase, registrationDataUseCase, logUseCase,
                passwordValidationModelMapper, brandContract, validateRequiredPasswordUseCase,
                validateRepeatPasswordUseCase, passwordValidation, haveIBeenPwnedUseCase,
                switchBiometricLoginUseCase, apmAnalyticsEventsManager, languageContract,
                checkInternetConnectionUseCase, accountManager
            ) as T
        }
    }
}
