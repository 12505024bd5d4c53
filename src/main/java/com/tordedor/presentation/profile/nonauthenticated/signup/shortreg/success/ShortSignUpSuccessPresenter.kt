/*
 * Sends an SMS for the short sign-up success screen through one of two services and reports the
 * result to the attached view. Each request first shows loading, runs on the io scheduler and
 * delivers its result on the Android main thread. A completed send is recorded in
 * lastSendSmsDateStorage. Both requests share one failure path: errorCallback supplies the generic
 * server-error string, and showError passes the throwable to onError before showing that string.
 * detachView disposes the subscriptions currently held in both fields.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success

import com.tordedor.R
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.cupis.dto.CupisSendSmsRequest
import com.tordedor.data.profile.authenticated.dto.SendSmsRequest
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.domain.sms.LastSendSmsDateStorage
import com.tordedor.presentation.base.presenter.BasePresenter
import com.tordedor.utils.dispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

class ShortSignUpSuccessPresenter @Inject constructor(
    private val shortRegService: ShortRegistrationService,
    private val lastSendSmsDateStorage: LastSendSmsDateStorage,
    private val cupisService: CupisService
) : BasePresenter<ShortSignUpSuccessView>() {

    /**
     * Holds the running sendSms subscription so that a later send or detachView can cancel it; it
     * is null until the first send.
     */
    private var smsDisposable: Disposable? = null
    private var cupisSmsDisposable: Disposable? = null

    override fun getTag() = "ShortSignUpSuccessPresenter"

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)

        dispose(smsDisposable)
        dispose(cupisSmsDisposable)
    }

    fun sendSms(sendSmsRequest: SendSmsRequest) {
        if (!isViewAttached) {
            return
        }

        view?.showLoading()
        // Cancels any earlier request first, so a repeated send cannot deliver two results to the
        // view.
        dispose(smsDisposable)

        smsDisposable = shortRegService
                .shortSignUpSendSms(sendSmsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The send is recorded before the attachment check, so it is stored even when
                    // the view has already gone.
                    lastSendSmsDateStorage.newSend()
                    successCallback { view?.onSmsSent(it) }
                }, { error ->
                    errorCallback {
                        showError(error, view, it)
                    }
                })
    }

    /**
     * Runs the block only while a view is attached, so results that arrive after the view is gone
     * are dropped.
     */
    private fun successCallback(block: () -> Unit) {
        if (isViewAttached) block()
    }

    /**
     * Hands the generic server-error message to the block while a view is attached.
     */
    private fun errorCallback(block: (Int) -> Unit) {
        if (isViewAttached) block(R.string.dialog_standart_server_error)
    }

    private fun showError(error: Throwable, view: ShortSignUpSuccessView?, messageId: Int) {
        onError(error)
        view?.showError(messageId)
    }

    fun sendCupisSms(cupisSendSmsRequest: CupisSendSmsRequest) {
        if (!isViewAttached) {
            return
        }

        view?.showLoading()

        cupisSmsDisposable = cupisService
                .sendSms(cupisSendSmsRequest)
                .subscribeOn(Schedulers.io())
                .doOnComplete { lastSendSmsDateStorage.newSend() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.onCupisSmsSent()
                }, { error ->
                    errorCallback {
                        showError(error, view, it)
                    }
                })
    }
}
