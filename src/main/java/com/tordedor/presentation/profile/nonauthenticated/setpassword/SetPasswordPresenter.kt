/*
 * Sends the new password to the restore service as a "change_password" request and maps the
 * response onto SetPasswordView callbacks. The request runs on the IO scheduler and its result is
 * delivered on the main thread. Change-password subscriptions are kept in one composite, and the
 * breach check has its own handle; both are released in detachView. The remaining methods only
 * forward analytics events.
 */
package com.tordedor.presentation.profile.nonauthenticated.setpassword

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.profile.authenticated.dto.RequestData
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase
import com.tordedor.presentation.base.presenter.BasePresenter
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.clear
import com.tordedor.utils.dispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SetPasswordPresenter @Inject
constructor(
    private val restorePasswordService: RestorePasswordService,
    private val haveIBeenPwnedUseCase: HaveIBeenPwnedUseCase,
    private val languageAppRepository: LanguageAppRepository,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager,
    private val resourcesRepository: ResourcesRepository,
) : BasePresenter<SetPasswordView>() {

    // Holds the change-password subscriptions, which detachView empties through the clear helper.
    private var disposables = CompositeDisposable()
    private var haveIBeenPwnedDisposable: Disposable? = null

    fun changePassword(
        smsCode: String,
        newPassword: String,
        account: String? = null,
    ) {
        // Loading is shown before the request and turned off either after a handled response or in
        // onError.
        getView()?.showLoading(isLoading = true)
        val data = RequestData(
            account = account,
            key = smsCode,
            newPassword = newPassword,
        )
        disposables.add(
            restorePasswordService.execute(
                RestorePasswordRequest(
                    action = "change_password",
                    language = languageAppRepository.getAppLanguage(),
                    data = data,
                ),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (!isViewAttached()) return@subscribe
                        // A non-null success wins. Otherwise, error data for the field
                        // "new_password" becomes a warning under the password field, and any other
                        // response shows a generic server error. A response that arrives after the
                        // view detached returns early, so loading is not reset.
                        if (response.success != null) {
                            getView()?.onSuccess()

                        } else if (response.error?.data != null) {
                            if (response.error.errorField == "new_password") {
                                // Prefers internationalText and falls back to warning; for
                                // example, a null internationalText with warning "too common"
                                // shows "too common".
                                getView()?.showPasswordWarning(response.error.data.internationalText ?: response.error.data.warning)

                            } else {
                                getView()?.onError(R.string.server_error)
                            }
                        } else {
                            getView()?.onError(R.string.server_error)
                        }
                        // Reached for every response handled while the view is attached, whichever
                        // branch ran.
                        getView()?.showLoading(isLoading = false)
                    },
                    { this.onError(it) }
                )
        )
    }

    fun checkHaveIBeenPwned(password: String) {
        // Emitted text is shown as a password warning, and any failure shows the server error
        // string in the same place. No schedulers are set here, so threading follows the use case.
        haveIBeenPwnedDisposable = haveIBeenPwnedUseCase(password)
            .subscribe(
                { getView()?.showPasswordWarning(it) },
                { getView()?.showPasswordWarning(resourcesRepository.getString(R.string.server_error)) }
            )
    }

    fun logChangePassBtnClick() {
        profileAnalyticsEventsManager.logRestorePasswordNewPassSubmitClick()
    }

    fun logEnterNewPass() {
        profileAnalyticsEventsManager.logRestorePasswordEnterNewPass()
    }

    fun logEnterRepeatNewPass() {
        profileAnalyticsEventsManager.logRestorePasswordEnterRepeatNewPass()
    }

    // Base handling runs first, then loading is reset and a server error is shown only when a view
    // is still attached.
    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        if (!isViewAttached()) return
        getView()?.showLoading(isLoading = false)
        getView()?.onError(R.string.server_error)
    }

    // The base detach runs first, then the breach check is disposed and the change-password
    // subscriptions are cleared, so no callback reaches a destroyed screen.
    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        dispose(haveIBeenPwnedDisposable)
        clear(disposables)
    }

    override fun getTag(): String {
        return "SetPasswordPresenter"
    }
}
