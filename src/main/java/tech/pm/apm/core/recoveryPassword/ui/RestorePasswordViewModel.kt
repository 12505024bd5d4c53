/*
 * Drives the password-recovery screen: it loads the brand's recovery form data, sends a recovery
 * request built from the user's account and type, and turns results and failures into
 * RestorePasswordEvent values. Every event goes through one private shared flow, which the screen
 * reads through tasksData. Loading(true) and Loading(false) bracket both the load and the request.
 * restorePassword keeps the last sent request so that a result asking for an SMS code can pass it
 * on. The nested Factory takes the same dependencies and builds the view model for a
 * ViewModelProvider.
 */
package tech.pm.apm.core.recoveryPassword.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.utils.ConnectionUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.pm.apm.core.R
import tech.pm.apm.core.common.analytics.ApmAnalyticsEventsManager
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.general.LanguageContract
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordRequest
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordResponse
import tech.pm.apm.core.recoveryPassword.data.RestoreRequestData
import tech.pm.apm.core.recoveryPassword.domain.LoadRestorePasswordUseCase
import tech.pm.apm.core.recoveryPassword.domain.RestorePasswordUseCase
import tech.pm.apm.core.recoveryPassword.ui.events.RestorePasswordEvent

internal class RestorePasswordViewModel @Inject constructor(
    private val application: Application,
    private val loadRestorePasswordUseCase: LoadRestorePasswordUseCase,
    private val brandConfig: BrandConfigContract,
    private val restorePasswordUseCase: RestorePasswordUseCase,
    private val lokaliseHelper: LokaliseContract,
    apmRemoteConfigRepository: ApmRemoteConfigRepository,
    private val analyticsEventsManager: ApmAnalyticsEventsManager,
    private val languageContract: LanguageContract
) : ViewModel() {
    /**
     * Read once when the view model is built, so this instance does not see later remote config
     * changes.
     */
    val maxPhoneLength = apmRemoteConfigRepository.config.maxPhoneLength

    /**
     * Has no replay or buffer, so an event emitted while tasksData has no active collector is
     * dropped rather than queued.
     */
    private val eventsFlow = MutableSharedFlow<RestorePasswordEvent>()
    private lateinit var request: RestorePasswordRequest

    /**
     * shareIn collects eventsFlow only while the screen subscribes and keeps the last event in a
     * one-slot replay. A collector that subscribes again, for example after rotation, gets that
     * last event again, such as a pending Loading(true).
     */
    val tasksData: SharedFlow<RestorePasswordEvent> =
        eventsFlow.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Wraps emit in a new coroutine so that non-suspending callers such as
     * onRestorePasswordSuccess can send events.
     */
    private fun emitEvent(event: RestorePasswordEvent) {
        viewModelScope.launch {
            eventsFlow.emit(event)
        }
    }

    /**
     * Uses the upper-case brand text as the key. Any failure goes to getRestoreDataError, and
     * Loading(false) is emitted in finally, so loading ends on both success and error.
     */
    fun loadRegistrationData() {
        viewModelScope.launch {
            eventsFlow.emit(RestorePasswordEvent.Loading(true))
            try {
                withContext(Dispatchers.IO) {
                    val restorePasswordModel = loadRestorePasswordUseCase.get(brandConfig.brand.textUpperCase)
                    eventsFlow.emit(RestorePasswordEvent.RestorePasswordLoaded(restorePasswordModel))
                }
            } catch (e: Throwable) {
                getRestoreDataError(e)
            } finally {
                eventsFlow.emit(RestorePasswordEvent.Loading(false))
            }
        }
    }

    /**
     * Picks the message by connectivity at the moment of failure: server_error when internet is
     * available, otherwise no_internet_connection. A null throwable emits nothing.
     */
    private suspend fun getRestoreDataError(e: Throwable?) {
        if (e == null) return
        if (ConnectionUtils.isInternetAvailable(application))
            eventsFlow.emit(RestorePasswordEvent.RestoreDataLoadingError(R.string.server_error))
        else
            eventsFlow.emit(RestorePasswordEvent.RestoreDataLoadingError(R.string.no_internet_connection))
    }

    fun logClickSupport() {
        analyticsEventsManager.logRestorePasswordClickSupport()
    }

    fun logEnterEmail() {
        analyticsEventsManager.logRestorePasswordEnterEmail()
    }

    fun logEnterId() {
        analyticsEventsManager.logRestorePasswordEnterId()
    }

    fun logEnterPhone() {
        analyticsEventsManager.logRestorePasswordEnterPhone()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.coroutineContext.cancel()
    }

    /**
     * Builds the request with the lower-case brand text as domain and the current app language.
     * Any thrown error shows the generic error, and Loading(false) follows either way.
     */
    fun restorePassword(account: String, type: String) {
        emitEvent(RestorePasswordEvent.Loading(true))
        val restoreData = RestoreRequestData(account = account, type = type)
        // Stored when the call starts and again when its answer comes, so that the SMS-code result
        // passes on the request of that answer even when a later call has replaced it.
        request =
            RestorePasswordRequest(
                data = restoreData,
                domain = brandConfig.brand.textLowerCase,
                language = languageContract.appLanguage
            )
        val currentRequest = request
        viewModelScope.launch {
            try {
                val response = restorePasswordUseCase.execute(currentRequest)
                request = currentRequest
                onRestorePasswordSuccess(response)
            } catch (e: Throwable) {
                emitEvent(RestorePasswordEvent.ShowError)
            } finally {
                emitEvent(RestorePasswordEvent.Loading(false))
            }
        }
    }

    private fun onRestorePasswordSuccess(response: RestorePasswordResponse) {
        response.isNewSystem = response.isNewSystem
        // Maps the result code to one event: 0 gives Success, 19 the attempts-blocked error, 3 the
        // wrong-field state, 6 a retry with a localised message, and 10 the SMS-code screen. Any
        // other code shows the generic error.
        when (response.code) {
            0 -> emitEvent(RestorePasswordEvent.Success)
            19 -> emitEvent(RestorePasswordEvent.Error(R.string.recovery_attempts_blocked))
            3 -> emitEvent(RestorePasswordEvent.ShowWrongCommonField)
            6 -> {
                // The response message is used as a dynamic localisation key, and a missing
                // message is passed as an empty key.
                val message = lokaliseHelper.getStringByDynamicKey(response.message ?: "")
                emitEvent(RestorePasswordEvent.ShowRetry(message))
            }
            10 -> emitEvent(RestorePasswordEvent.ShowSmsCodeFragment(request))
            else -> {
                emitEvent(RestorePasswordEvent.ShowError)
            }
        }
    }

    class Factory @Inject constructor(
        private val application: Application,
        private val loadRestorePasswordUseCase: LoadRestorePasswordUseCase,
        private val brandConfig: BrandConfigContract,
        private val restorePasswordUseCase: RestorePasswordUseCase,
        private val lokaliseHelper: LokaliseContract,
        private val apmRemoteConfigRepository: ApmRemoteConfigRepository,
        private val analyticsEventsManager: ApmAnalyticsEventsManager,
        private val languageContract: LanguageContract
    ) : ViewModelProvider.Factory {

        /**
         * create ignores modelClass and always builds a RestorePasswordViewModel, so the unchecked
         * cast only holds when that class is the one requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RestorePasswordViewModel(
                application = application,
                loadRestorePasswordUseCase = loadRestorePasswordUseCase,
                brandConfig = brandConfig,
                restorePasswordUseCase = restorePasswordUseCase,
                lokaliseHelper = lokaliseHelper,
                apmRemoteConfigRepository = apmRemoteConfigRepository,
                analyticsEventsManager = analyticsEventsManager,
                languageContract = languageContract
            ) as T
        }
    }
}
