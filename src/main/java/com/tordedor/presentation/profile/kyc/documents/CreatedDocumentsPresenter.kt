/*
 * Turns a stream of created documents into UI models and hands it, with a scroll-to-top subject,
 * to the verification-error use case, rendering each result on the main thread. True values on
 * that subject reach the view's scrollToTop after a 300 ms delay, so a list update can land first.
 * Method clicks for BANK_ID and DIIA fetch a URL and open it in a web view, and closing an error
 * clears it. The new-document action picks between the upload screen and the type picker.
 * Detaching clears the verification error before base cleanup.
 */
package com.tordedor.presentation.profile.kyc.documents

import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.kyc.AreRequestedDocumentsPresentUseCase
import com.tordedor.domain.profile.authenticated.kyc.GetRequestedDocumentsPositionalIdsUseCase
import com.tordedor.domain.profile.authenticated.kyc.SubscribeOnCreatedDocumentsUseCase
import com.tordedor.domain.profile.authenticated.verification.AttachVerificationErrorSubscriptionUseCase
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase
import com.tordedor.domain.profile.authenticated.verification.error.CleanVerificationErrorUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationCloseErrorEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationMethodClickedEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationViewHolderEvent
import com.tordedor.presentation.profile.kyc.documents.mappers.RequiredDocumentsMapper
import com.tordedor.utils.printRxError
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CreatedDocumentsPresenter @Inject constructor(
	private val subscribeOnCreatedDocumentsUseCase: SubscribeOnCreatedDocumentsUseCase,
	private val getRequestedDocumentsPositionalIdsUseCase: GetRequestedDocumentsPositionalIdsUseCase,
	private val attachVerificationErrorSubscriptionUseCase: AttachVerificationErrorSubscriptionUseCase,
	private val areRequestedDocumentsPresentUseCase: AreRequestedDocumentsPresentUseCase,
	private val requiredDocumentsMapper: RequiredDocumentsMapper,
	private val schedulersProvider: SchedulersProvider,
	private val cleanVerificationErrorUseCase: CleanVerificationErrorUseCase,
	private val getVerificationMethodUrlUseCase: GetVerificationMethodUrlUseCase
) : BaseRxPresenter<DocumentsView>() {
	
	override fun getTag(): String =
		    CreatedDocumentsPresenter::class.java.simpleName
	
	/**
	 * The error is cleared on every detach, before the base class releases the view.
	 */
	override fun detachView(retainInstance: Boolean) {
		cleanVerificationErrorUseCase()
		super.detachView(retainInstance)
	}
	
	override fun attachView(iView: DocumentsView?) {
		super.attachView(iView)
		
		// Lazy: nothing is fetched or mapped until the error use case subscribes to the stream
		// passed to it.
		val docsSubscription = subscribeOnCreatedDocumentsUseCase()
			.map { requiredDocumentsMapper.mapDocumentsList(it) }
		
		// A new subject on each attach, given to the error use case below; false values are
		// filtered out.
		val scrollToTopPublisher = PublishSubject.create<Boolean>()
		
		scrollToTopPublisher
			.filter { it }
			.delay(DELAY_SCROLL_TO_ERROR_WHILE_LIST_UPDATING_MS, TimeUnit.MILLISECONDS)
			.observeOn(schedulersProvider.mainThread)
			.safeSubscribe {
				iView?.scrollToTop()
			}
		
		// Failures are only logged, so after an error no further showDocs call arrives and the
		// last list stays on screen.
		attachVerificationErrorSubscriptionUseCase(
			docsSubscription.toObservable(),
			scrollToTopPublisher
		)
			.observeOn(schedulersProvider.mainThread)
			.safeSubscribe({
				iView?.showDocs(it)
			}, {
				printRxError(tag, it)
			})
	}
	
	/**
	 * Only a VerificationMethodClickedEvent of type BANK_ID or DIIA, or a
	 * VerificationCloseErrorEvent, has an effect; every other event is ignored.
	 */
	fun handleVerificationEvent(event: VerificationViewHolderEvent) {
		when (event) {
			is VerificationMethodClickedEvent -> {
				val verificationType = event.verificationType
				when (verificationType) {
					VerificationType.BANK_ID, VerificationType.DIIA -> {
						getVerificationMethodUrlUseCase(verificationType)
							.observeOn(schedulersProvider.mainThread)
							.safeSubscribe({
								// URL lookup failures go to the base presenter's onError.
								view?.openCustomTabWebView(it)
							}, this::onError)
					}
					else -> {
					}
				}
			}
			VerificationCloseErrorEvent -> {
				cleanVerificationErrorUseCase()
			}
			else -> {
			}
		}
	}
	
	/**
	 * Two steps: if the first use case emits true, the positional ids are fetched, for example [0,
	 * 2], and the upload screen opens with them. False opens the document type picker instead.
	 */
	fun onNewDocumentClicked() {
		areRequestedDocumentsPresentUseCase()
			.observeOn(schedulersProvider.mainThread)
			.safeSubscribe { isRequestedDocsPresented ->
				if (isRequestedDocsPresented) {
					getRequestedDocumentsPositionalIdsUseCase()
						.observeOn(schedulersProvider.mainThread)
						.safeSubscribe { ids ->
							view?.openUploadDocuments(ids)
						}
				} else {
					view?.openDocumentsList()
				}
			}
	}
	
	companion object {
		/**
		 * Time given to the list update before scrolling to the top.
		 */
		private const val DELAY_SCROLL_TO_ERROR_WHILE_LIST_UPDATING_MS = 300L
	}
}
