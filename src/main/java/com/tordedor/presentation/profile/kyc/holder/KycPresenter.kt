/*
 * Decides which KYC screen to open. It runs three boolean checks together with Single.zip, packs
 * the results into KycDataModel and maps them by fixed priority to a KycNavigationPath. A load
 * starts on every attachView and on every loadDocs call. The view may be absent, so each callback
 * is null-safe.
 */
package com.tordedor.presentation.profile.kyc.holder

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.kyc.CheckExternalVerificationStatusUseCase
import com.tordedor.domain.profile.authenticated.kyc.HaveDocumentsBeenCreated
import com.tordedor.domain.profile.authenticated.kyc.HaveSupportedAdditionalVerificationMethods
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.ProfileAnalyticsEventsManager
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class KycPresenter @Inject constructor(
    private val hasExternalVerificationStatusUseCase: CheckExternalVerificationStatusUseCase,
    private val haveDocumentsBeenCreated: HaveDocumentsBeenCreated,
    private val haveSupportedAdditionalVerificationMethods: HaveSupportedAdditionalVerificationMethods,
    private val schedulersProvider: SchedulersProvider,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager
) : BaseRxPresenter<KycView>() {

    companion object {

        private val TAG = KycPresenter::class.java.simpleName
    }

    override fun getTag(): String =
            TAG

    /**
     * zip emits only after all three checks succeed. If any check fails, the whole load fails once
     * and goes to showError. The loading overlay is shown on subscription, before the results are
     * switched to the main thread.
     */
    fun loadDocs() {
        safeSubscribe(
            Single.zip(
                hasExternalVerificationStatusUseCase(),
                haveDocumentsBeenCreated(),
                haveSupportedAdditionalVerificationMethods(),
                Function3 { hasVerifications: Boolean, created: Boolean, supported: Boolean ->
                    KycDataModel(hasVerifications, created, supported)
                }
            )
                .doOnSubscribe { view?.showLoading() }
                .observeOn(schedulersProvider.mainThread),
            ::onLoadDocs,
            { view?.showError() }
        )
    }

    fun logBackClick() {
        profileAnalyticsEventsManager.logVerificationBackClick()
    }

    /**
     * Each attach triggers a fresh load, so recreating the activity routes again from current
     * data.
     */
    override fun attachView(view: KycView?) {
        super.attachView(view)
        loadDocs()
    }

    private fun onLoadDocs(kycDataModel: KycDataModel) {
        // The first true field wins. For example, (false, true, true) leads to
        // CreatedDocumentsList, and (false, false, false) falls back to DocumentSelection.
        val path = when {
            kycDataModel.hasExternalVerification -> KycNavigationPath.WaitForExternalVerificationStatus
            kycDataModel.haveCreatedDocs -> KycNavigationPath.CreatedDocumentsList
            kycDataModel.haveAdditionalMethods -> KycNavigationPath.VerificationMethodSelection
            else -> KycNavigationPath.DocumentSelection
        }

        view?.open(path)
    }
}
