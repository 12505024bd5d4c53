/*
 * Loads the client's info through CupisService and sends the client's verdict on it back to the
 * service. Each request runs on the io scheduler and delivers its result on the Android main
 * thread to the attached CupisClientInfoView. getClientInfo and confirmDocs each show loading
 * first and dispose any earlier request of their own kind, kept in a separate Disposable field.
 * They then store the new subscription there, so at most one request of each kind is live.
 * Failures of both go to onError, which calls AccountManager.logout on an authentication error and
 * otherwise asks the view to show an error.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo

import android.content.Context
import com.tordedor.common.extensions.isAuthenticationError
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.cupis.dto.CupisVerifyClientInfoRequest
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.dispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CupisClientInfoPresenter @Inject constructor(
    context: Context,
    private var cupisService: CupisService,
    private val accountManager: AccountManager,
    remoteConfigRepository: RemoteConfigRepository,
    schedulersProvider: SchedulersProvider
) : BaseRxPresenter<CupisClientInfoView>() {
    /**
     * Kept so that a repeated getClientInfo call can dispose the request still in flight before
     * starting a new one; null until the first call.
     */
    private var clientInfoDisposable: Disposable? = null
    private var confirmDocsDisposable: Disposable? = null

    /**
     * The base handling runs first in every case, and the view callbacks run only while a view is
     * attached. An authentication error goes to onAuthenticationError and returns early, so
     * showError is never sent for the same failure.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        if (!isViewAttached()) {
            return
        }
        if (e.isAuthenticationError()) {
            accountManager.logout()
            view?.onAuthenticationError()
            return
        }
        if (isViewAttached()) {
            view?.showError()
        }
    }

    fun getClientInfo() {
        if (isViewAttached()) {
            view?.showLoading()
        }
        // Drops an unfinished earlier load so that its result cannot arrive after this one's.
        dispose(clientInfoDisposable)
        clientInfoDisposable = cupisService.getClientInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isViewAttached()) {
                    // A null item is ignored, so no view callback follows the earlier showLoading
                    // call.
                    it?.let {
                        view?.onInfoLoaded(it)
                    }
                }
            }) { onError(it) }
    }

    /**
     * Sends isCorrect together with the error strings as one CupisVerifyClientInfoRequest; the
     * list goes through as given, even when it is empty.
     */
    fun confirmDocs(isCorrect: Boolean, errors: List<String>) {
        if (isViewAttached()) {
            view?.showLoading()
        }
        dispose(confirmDocsDisposable)
        confirmDocsDisposable = cupisService.verifyClientInfo(
            CupisVerifyClientInfoRequest(
                isCorrect = isCorrect,
                errors = errors
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.onInfoConfirmed()
            }) { onError(it) }
    }

    override fun getTag(): String = CupisClientInfoPresenter::class.java.simpleName
}
