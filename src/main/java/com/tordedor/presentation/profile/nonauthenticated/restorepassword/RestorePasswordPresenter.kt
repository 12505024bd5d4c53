/*
 * Drives the restore-password screen: it supplies registration data and submits a restore request
 * for an account and its type. Registration data comes from the copy cached in shared preferences
 * when possible, and from the network otherwise. Both network calls run on the IO scheduler and
 * report back on the main thread. They are collected in one disposable container that is cleared
 * when the view detaches. A successful restore stores the new-system flag and the identity for
 * later steps, then routes to SMS code entry or to success; failures go to inline field errors or
 * to a retry message.
 */
package com.tordedor.presentation.profile.nonauthenticated.restorepassword

import com.tordedor.R
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.dto.RequestData
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_ON_SMS_SENT
import com.tordedor.data.profile.authenticated.dto.isUserOfNewSystem
import com.tordedor.data.profile.authenticated.dto.userIdentity
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.presentation.base.presenter.BasePresenter
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.clear
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RestorePasswordPresenter @Inject constructor(
    private val restorePasswordService: RestorePasswordService,
    private val shortRegistrationService: ShortRegistrationService,
    private val languageAppRepository: LanguageAppRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val lokaliseHelper: LokaliseHelper,
    private val advertisingRepository: AdvertisingRepository,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager
) : BasePresenter<RestorePasswordView>() {

    private var disposables: CompositeDisposable = CompositeDisposable()
    private var lastRequest: RestorePasswordRequest? = null

    override fun getTag(): String = RestorePasswordPresenter::class.java.simpleName

    /**
     * Runs the base detach first, then clears every collected subscription, which covers both the
     * registration fetch and the restore request.
     */
    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        clear(disposables)
    }

    /**
     * Shows the full-screen loader first, then answers from the cache whenever its countries list
     * is non-null, so the network fetch happens only while countries is null; an empty cached list
     * still counts as cached and is delivered without a fetch.
     */
    fun loadRegistrationData() {
        // Without an attached view the call is dropped: no loader, no cache read, no fetch.
        if (!isViewAttached()) return
        view?.showFullScreenLoading()
        val registrationData = sharedPreferencesRepository.registrationData
        if (registrationData.countries != null) {
            if (isViewAttached()) {
                view?.onRegistrationDataLoaded(registrationData)
            }
            return
        }

        // Fetches with the advertising JSON and the app language, and sorts the countries inside
        // map on the IO thread. On failure it reports the fixed exception_error string rather than
        // any server message.
        disposables.add(
            shortRegistrationService.getShortRegistrationData(
                advertisingRepository.getAdvertisingJson().toString(),
                languageAppRepository.appLanguage
            )
                .map { mapRegistrationData(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view?.onRegistrationDataLoaded(it)
                    },
                    {
                        view?.onRegistrationDataLoadingError(R.string.exception_error)
                    }
                )
        )
    }

    // Sorts the loaded countries by name
    private fun mapRegistrationData(registrationData: RegistrationData): RegistrationData =
        registrationData.apply { countries = countries?.sortedBy { it.name } }

    /**
     * Shows the loader, then clears the new-system flag so that a failing request leaves it null
     * rather than holding a value from an earlier attempt. It then sends the account with its type
     * and the app language.
     */
    fun restorePassword(account: String, type: String) {
        view?.loading()
        clearIsNewSystem()

        val restorePasswordRequest = RestorePasswordRequest(
            data = RequestData(account = account, type = type),
            language = languageAppRepository.appLanguage
        )

        lastRequest = restorePasswordRequest

        disposables.add(
            restorePasswordService.execute(restorePasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        // The next recovery requests (SMS check, new password) send these back.
                        isUserOfNewSystem = response.isNewSystem
                        userIdentity = response.identity
                        // Code 10: the server sent an SMS code, which the SMS screen checks next.
                        if (response.code == RESTORE_PASSWORD_ON_SMS_SENT) {
                            view?.showSmsCodeFragment(restorePasswordRequest)
                        } else {
                            view?.success()
                        }
                    },
                    { throwable ->
                        val errorDto = throwable.getErrorObject()

                        // Field-specific server codes are checked first. Each group of plain,
                        // field and field-edited codes maps to one inline error on the matching
                        // input and passes the mapped code, and return@subscribe ends the handler
                        // so no retry message appears. For example, ERROR_PHONE_FIELD_EDITED lands
                        // in the phone branch and calls showWrongPhoneNumberError.
                        errorDto?.let {
                            val errorCode = it.errorCode.getErrorCode()

                            when (it.errorCode) {
                                LowLevelServerErrors.ERROR_COMMON_FIELD,
                                LowLevelServerErrors.ERROR_COMMON_FIELD_EDITED -> {
                                    view?.showWrongCommonField(errorCode)
                                    return@subscribe
                                }
                                LowLevelServerErrors.ERROR_EMAIL,
                                LowLevelServerErrors.ERROR_EMAIL_FIELD,
                                LowLevelServerErrors.ERROR_EMAIL_FIELD_EDITED -> {
                                    view?.showWrongEmailError(errorCode)
                                    return@subscribe
                                }
                                LowLevelServerErrors.ERROR_PHONE,
                                LowLevelServerErrors.ERROR_PHONE_FIELD,
                                LowLevelServerErrors.ERROR_PHONE_FIELD_EDITED -> {
                                    view?.showWrongPhoneNumberError(errorCode)
                                    return@subscribe
                                }
                                LowLevelServerErrors.ERROR_USER_ID,
                                LowLevelServerErrors.ERROR_USER_ID_FIELD,
                                LowLevelServerErrors.ERROR_USER_ID_FIELD_EDITED -> {
                                    view?.showWrongAccountIdError(errorCode)
                                    return@subscribe
                                }
                                else -> Unit
                            }
                        }

                        // Every other failure reaches this point, including one with no error
                        // object. If a server message exists, it is shown in the retry prompt with
                        // the throwable's code. Otherwise, localized text is looked up from the
                        // exception's resource id together with the generic server-error term and
                        // shown without a code. Both paths then call error with the throwable's
                        // code and reason.
                        val errorMessage = throwable.getErrorMessage()

                        errorMessage?.let {
                            view?.showRetry(it, throwable.getErrorCode())
                            view?.error(error = throwable.getErrorCode(), errorCode = throwable.getErrorReason())
                        } ?: kotlin.run {
                            val errorResText = lokaliseHelper.getText(throwable.getExceptionResId(), LokaliseTerms.GenericKeys.SERVER_ERROR)

                            view?.showRetry(errorResText, null)
                            view?.error(error = throwable.getErrorCode(), errorCode = throwable.getErrorReason())
                        }
                    }
                )
        )
    }

    /**
     * Also called at the start of every restorePassword call.
     */
    fun clearIsNewSystem() {
        isUserOfNewSystem = null
    }

    /**
     * These four methods only forward user actions to analytics; they touch neither the view nor
     * any request.
     */
    fun logClickSupport() {
        profileAnalyticsEventsManager.logRestorePasswordClickSupport()
    }

    fun logEnterId() {
        profileAnalyticsEventsManager.logRestorePasswordEnterId()
    }

    fun logEnterPhone() {
        profileAnalyticsEventsManager.logRestorePasswordEnterPhone()
    }

    fun logEnterEmail() {
        profileAnalyticsEventsManager.logRestorePasswordEnterEmail()
    }
}
