/*
 * Drives the update screen: it reads release notes, the APK URL and the minimum supported version
 * from remote config, and runs the APK download. On attach it subscribes to connection state. A
 * disconnect clears the base subscriptions and shows a technical or no-internet error. A reconnect
 * hides the error and restarts the download if one was in progress. A click either hands a store
 * URL to the view or starts the download, whose Success, Progress and Error events become view
 * calls.
 */
package com.tordedor.presentation.update

import android.content.Context

import com.tordedor.common.extensions.getAppVersion
import com.tordedor.common.extensions.shouldPromptForUpdate
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.update.ApkDownloadUseCase
import com.tordedor.domain.update.downloaders.Error
import com.tordedor.domain.update.downloaders.Progress
import com.tordedor.domain.update.downloaders.Success
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.views.ErrorView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class UpdatePresenter @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val downloaderUseCase: ApkDownloadUseCase,
    private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase,
    private val context: Context
) : BaseRxPresenter<UpdateView>() {

    override fun getTag() = "UpdatePresenter"

    /**
     * Read once when the presenter is built, while onUpdateClicked reads apkUrl from config on
     * every click.
     */
    private val downloadURL = remoteConfigRepository.config.apkUrl
    /**
     * True from the update click until a Success event, and an Error leaves it set; a reconnect
     * uses it to restart the download and show the loading container.
     */
    private var isUpdateDownloadStarted = false
    /**
     * Kept apart from the base disposables, so clearing those on disconnect does not end the
     * connection subscription. Clearing it on attach and detach leaves at most one such
     * subscription.
     */
    private val connectionDisposables = CompositeDisposable()

    override fun attachView(view: UpdateView?) {
        super.attachView(view)
        connectionDisposables.clear()
        subscribeOnConnectionStateUseCase().subscribe {
            when (it) {
                ConnectionStatesEnum.DISCONNECTED -> {

                    disposables.clear()
                    this.view?.showError(
                        if (ConnectionUtils.isInternetAvailable()) {
                            ErrorView.ErrorType.ERROR_TECHNICAL
                        } else {
                            ErrorView.ErrorType.NO_INTERNET
                        }
                    )
                }

                ConnectionStatesEnum.CONNECTED -> {
                    this.view?.hideError(isUpdateDownloadStarted)
                    if (isUpdateDownloadStarted)
                        startDownloadUpdate()
                }

                else -> Unit
            }
        }.apply {
            connectionDisposables += this
        }
    }

    override fun detachView(retainInstance: Boolean) {
        connectionDisposables.clear()
        super.detachView(retainInstance)
    }

    fun getUpdateNotes(): String {
        return remoteConfigRepository.config.updateNotes
    }

    fun isUpdateCritical(): Boolean {
        val currentVersion = context.getAppVersion()
        return shouldPromptForUpdate(
            currentVersion,
            remoteConfigRepository.config.minSupportedApkVersion
        )
    }

    fun onUpdateClicked() {
        // Any URL containing the store host is sent to the store instead of being downloaded.
        if (remoteConfigRepository.config.apkUrl.contains("play.google.com")) {
            view?.openGooglePlay(remoteConfigRepository.config.apkUrl)
        } else {
            isUpdateDownloadStarted = true
            startDownloadUpdate()
        }
    }

    private fun startDownloadUpdate() {
        // Each call subscribes anew, and showLoading(true) runs on subscription, so a restart
        // after reconnect brings the loading view back.
        safeSubscribe(
            downloaderUseCase(downloadURL, "tordedor.apk")
                .doOnSubscribe { view?.showLoading(true) },
            onNext = {
            when (it) {
                is Success -> {
                    isUpdateDownloadStarted = false
                    view?.showLoading(false)
                    view?.onDowloadApkFinish(it.apkUri)
                }

                is Progress -> {
                    view?.updateProgress(it.progress)
                }

                is Error -> {
                    view?.showLoading(false)
                    view?.showServerError()
                }
            }
        })
    }
}
