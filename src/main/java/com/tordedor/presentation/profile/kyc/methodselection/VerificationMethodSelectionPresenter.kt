/*
 * Drives the verification method selection screen. On attach it keeps the view in step with
 * connectivity and with the current verification data, mapped to UI models, and delivers both on
 * the main thread. Adapter events arrive in handleVerificationEvent. It either clears the shown
 * verification error, fetches a method URL to open in a web view, or switches to the document
 * flow. The verification error is also cleared on every detach, so it does not outlive the view.
 */
package com.tordedor.presentation.profile.kyc.methodselection

import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase
import com.tordedor.domain.profile.authenticated.verification.SubscribeOnVerificationDataUseCase
import com.tordedor.domain.profile.authenticated.verification.error.CleanVerificationErrorUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationCloseErrorEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationMethodClickedEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationViewHolderEvent
import com.tordedor.presentation.profile.kyc.methodselection.mapper.VerificationDataMapper
import com.tordedor.utils.ConnectionsManager
import javax.inject.Inject

class VerificationMethodSelectionPresenter @Inject constructor(
    private val verificationDataMapper: VerificationDataMapper,
    private val connectionsManager: ConnectionsManager,
    private val getVerificationMethodUrlUseCase: GetVerificationMethodUrlUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val subscribeOnVerificationDataUseCase: SubscribeOnVerificationDataUseCase,
    private val cleanVerificationErrorUseCase: CleanVerificationErrorUseCase
) : BaseRxPresenter<VerificationMethodSelectionView>() {

    override fun attachView(view: VerificationMethodSelectionView) {
        super.attachView(view)
        // Each emission toggles between the list and the error view, so a later true value
        // restores the content after a click has called showNoInternet.
        safeSubscribe(
            connectionsManager.getInternetConnectionStateObservable()
                .observeOn(schedulersProvider.mainThread),
            { isConnected ->
                if (isConnected) view.showContent() else view.showNoInternet()
            }
        )
        // Mapping runs before observeOn, so only the view call is moved to the main thread.
        safeSubscribe(
            subscribeOnVerificationDataUseCase()
                .map { verificationDataMapper.map(it) }
                .observeOn(schedulersProvider.mainThread),
            { items ->
                view.showVerificationModels(items)
            }
        )
    }

    override fun detachView(retainInstance: Boolean) {
        // Runs before the base detach, so leaving the screen always clears the error state.
        cleanVerificationErrorUseCase()
        super.detachView(retainInstance)
    }

    fun handleVerificationEvent(event: VerificationViewHolderEvent) {
        // Event types other than the two handled below are ignored.
        when (event) {
            VerificationCloseErrorEvent -> {
                cleanVerificationErrorUseCase()
            }
            is VerificationMethodClickedEvent -> {
                val verificationType = event.verificationType
                when (verificationType) {
                    VerificationType.BANK_ID,
                    VerificationType.DIIA -> {
                        // Connectivity is checked once, when the item is clicked. An offline click
                        // shows the error view instead of requesting a URL.
                        if (connectionsManager.isThereInternetConnection()) {
                            // The view may be gone by the time the URL arrives, hence the
                            // null-safe call. Failures go to onError.
                            safeSubscribe(
                                getVerificationMethodUrlUseCase(verificationType)
                                    .observeOn(schedulersProvider.mainThread),
                                { url ->
                                    view?.openCustomTabWebView(url)
                                },
                                ::onError
                            )
                        } else {
                            view?.showNoInternet()
                        }
                    }
                    // Document verification needs no URL, so it navigates without a connection
                    // check.
                    VerificationType.DOCS -> {
                        view?.openDocumentsFragment()
                    }
                }
            }
            else -> Unit
        }
    }

    override fun getTag(): String {
        return "VerificationMethodSelectionPresenter"
    }
}
