/*
 * Loads documents by id and maps them to UI rows with KycSuccessMapper. It then hands them to the
 * view on the main thread. Attaching a view also starts a document-status load; once it emits, an
 * analytics event is logged if the account is verified. Both subscriptions go through the base
 * presenter's safeSubscribe.
 */
package com.tordedor.presentation.profile.kyc.success

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.kyc.GetDocumentsByIdsUseCase
import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.kyc.success.mapper.KycSuccessMapper
import com.tordedor.utils.ProfileAnalyticsEventsManager
import javax.inject.Inject

class KycSuccessPresenter @Inject constructor(
    private val getDocumentsByIdsUseCase: GetDocumentsByIdsUseCase,
    private val kycSuccessMapper: KycSuccessMapper,
    private val loadDocsStatusUseCase: LoadDocsStatusUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val accountManager: AccountManager,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager
) : BaseRxPresenter<KycSuccessView>() {

    override fun getTag(): String =
            TAG

    fun loadDocs(docsToLoad: List<Int>) {
        // Mapping runs on whatever thread the use case emits on. Only the view call is moved to
        // the main thread.
        getDocumentsByIdsUseCase(docsToLoad)
                .map(kycSuccessMapper::map)
                .observeOn(schedulersProvider.mainThread)
                .safeSubscribe {
                    // The view is nullable here, so a result arriving with no view attached is
                    // dropped.
                    view?.showDocs(it)
                }
    }

    override fun attachView(view: KycSuccessView?) {
        super.attachView(view)
        // The status load starts on every attach. Verification is then read from accountManager
        // after the load emits, not from the emitted value.
        loadDocsStatusUseCase()
                .observeOn(schedulersProvider.mainThread)
                .safeSubscribe {
                    if (accountManager.isUserVerified) {
                        profileAnalyticsEventsManager.logVerificationStatusVerified()
                    }
                }
    }

    companion object {
        /**
         * The class's simple name, returned by getTag.
         */
        private val TAG = KycSuccessPresenter::class.java.simpleName
    }
}
