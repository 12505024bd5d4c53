/*
 * Turns two-factor authentication on or off through UserService. Each request runs on the io
 * scheduler and is observed on the main thread. Both paths show loading first and send responses
 * to handleEnableResponse. That method chooses between an incorrect-code error, a generic server
 * error and success. Throwables go to onError, which maps network failures to a no-connection
 * message and everything else to the generic error. Each view callback in this class is skipped
 * when no view is attached.
 */
package com.tordedor.presentation.profile.authenticated.twofa

import com.tordedor.R
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.data.profile.authenticated.dto.TwoFAEnableRequest
import com.tordedor.data.profile.authenticated.dto.TwoFAEnableResponse
import com.tordedor.presentation.base.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TwoFaEnablingPresenter @Inject constructor(
    private val userService: UserService
) :
    BasePresenter<TwoFaEnablingView>() {

    override fun getTag(): String {
        return "TwoFaEnablingPresenter"
    }


    fun disable2fa() {
        if (isViewAttached) view?.showLoading()
        // Passes enabling=false so that a success reports onSuccess(false).
        userService.disable2FA().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleEnableResponse(it, false) }, this::onError)
    }

    fun enable2fa(code: String, key: String) {
        if (isViewAttached) view?.showLoading()
        // The method reference relies on the default enabling=true.
        userService.enable2FA(TwoFAEnableRequest(code, key)).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleEnableResponse, this::onError)
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        if (!isViewAttached) return
        // Only a RetrofitException of kind NETWORK gets the no-connection message. Every other
        // kind, and every non-Retrofit throwable, shows the generic server error.
        if (throwable is RetrofitException) {
            val kind = throwable.kind
            if (kind == RetrofitException.Kind.NETWORK) {
                view?.showError(R.string.no_internet_connection)
            } else {
                view?.showError(R.string.dialog_standart_server_error)
            }
        } else {
            view?.showError(R.string.dialog_standart_server_error)
        }
    }

    /**
     * The checks run in order, so errCode 6 wins even when result is "error". A response with
     * errCode 6 and result "error" shows the incorrect-code error.
     */
    private fun handleEnableResponse(response: TwoFAEnableResponse, enabling: Boolean = true) {
        if (!isViewAttached) return
        if (response.errCode == 6) {
            view?.showIncorrectCodeError()
        } else if (response.result == "error") {
            view?.showError(R.string.dialog_standart_server_error)
        } else {
            view?.onSuccess(enabling)
        }
    }
}
