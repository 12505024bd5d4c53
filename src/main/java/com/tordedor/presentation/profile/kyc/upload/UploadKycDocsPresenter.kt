/*
 * Drives a screen where the user picks images for KYC documents, checks them locally and uploads
 * them. On attach it wires three streams. The document list from DocsStoragePublisher goes through
 * the verification-error use case into showDocs, a scroll-to-top subject that use case can push
 * into scrolls the view, and connectivity changes decide between loading, showing content or
 * showing no-internet. loadDocs records positionalIdsOfDocs and fills docsStorage, saveImage marks
 * single slots in docsStorage, and uploadDocuments sends whatever docsStorage returns. Each upload
 * result then updates the view and reports success or error with the same positional ids.
 */
package com.tordedor.presentation.profile.kyc.upload

import android.net.Uri
import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStorage
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStoragePublisher
import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.kyc.ImageRequirementsTestResult
import com.tordedor.domain.profile.authenticated.kyc.KycDocumentsDuplicatesError
import com.tordedor.domain.profile.authenticated.kyc.KycDocumentsInternetError
import com.tordedor.domain.profile.authenticated.kyc.KycDocumentsServerError
import com.tordedor.domain.profile.authenticated.kyc.KycDocumentsSuccessUpload
import com.tordedor.domain.profile.authenticated.kyc.SendErrorUploadEventUseCase
import com.tordedor.domain.profile.authenticated.kyc.SendSuccessUploadEventUseCase
import com.tordedor.domain.profile.authenticated.kyc.SubscribeOnUploadedDocumentsUseCase
import com.tordedor.domain.profile.authenticated.kyc.UploadDocumentsUseCase
import com.tordedor.domain.profile.authenticated.kyc.UploadKycDocumentsEvent
import com.tordedor.domain.profile.authenticated.kyc.ValidateImageRequirementsUseCase
import com.tordedor.domain.profile.authenticated.verification.AttachVerificationErrorSubscriptionUseCase
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase
import com.tordedor.domain.profile.authenticated.verification.error.CleanVerificationErrorUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.DocsUploadingState
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationCloseErrorEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationMethodClickedEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationViewHolderEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.upload.mapper.UploadKycDocsMapper
import com.tordedor.utils.ConnectionsManager
import com.tordedor.utils.printRxError
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UploadKycDocsPresenter @Inject constructor(
	private val validateImageRequirementsUseCase: ValidateImageRequirementsUseCase,
	private val subscribeOnUploadedDocumentsUseCase: SubscribeOnUploadedDocumentsUseCase,
	private val attachVerificationErrorSubscriptionUseCase: AttachVerificationErrorSubscriptionUseCase,
	private val uploadDocumentsUseCase: UploadDocumentsUseCase,
	private val docsStoragePublisher: DocsStoragePublisher,
	private val uploadKycDocsMapper: UploadKycDocsMapper,
	private val connectionsManager: ConnectionsManager,
	private val schedulersProvider: SchedulersProvider,
	private val docsStorage: DocsStorage,
	private val sendSuccessUploadEventUseCase: SendSuccessUploadEventUseCase,
	private val sendErrorUploadEventUseCase: SendErrorUploadEventUseCase,
	private val resourcesRepository: ResourcesRepository,
	private val remoteConfigRepository: RemoteConfigRepository,
	private val cleanVerificationErrorUseCase: CleanVerificationErrorUseCase,
	private val getVerificationMethodUrlUseCase: GetVerificationMethodUrlUseCase
) : BaseRxPresenter<UploadKycDocsView>() {

	override fun getTag(): String = UploadKycDocsPresenter::class.java.simpleName

	/**
	 * Ids from the last loadDocs call, reused by the reconnect reload, the duplicate-error reload
	 * and both analytics events. It starts empty, so a connection event that arrives before any
	 * loadDocs call loads with an empty list.
	 */
	var positionalIdsOfDocs: List<Int> = listOf()

	/**
	 * Read from remote config on every access, so the value follows the current config rather than
	 * the value at creation.
	 */
	val isPdfUploadAllowed: Boolean
		get() = remoteConfigRepository.getConfig().isKycDocsPdfUploadAllowed

	override
	fun attachView(view: UploadKycDocsView?) {
		super.attachView(view)

		// A new subject is created on each attach and handed to the error use case below. Only
		// true values scroll. Each one is delayed 300 ms and moved to the main thread, which lets
		// a list update sent at the same moment reach showDocs before the scroll.
		val scrollToTopPublisher: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

		scrollToTopPublisher
			.filter { it }
			.delay(DELAY_SCROLL_TO_ERROR_WHILE_LIST_UPDATING_MS, TimeUnit.MILLISECONDS)
			.observeOn(schedulersProvider.mainThread)
			.safeSubscribe {
				// Here view is the attachView parameter captured by the lambda, not a fresh read
				// of the presenter's view.
				view?.scrollToTop()
			}

		attachVerificationErrorSubscriptionUseCase
			.invoke(docsStoragePublisher.getDocsItemsObservable(), scrollToTopPublisher)
			.observeOn(schedulersProvider.mainThread)
			.safeSubscribe({ docsUiModelList: List<VerificationUiModel> ->
				view?.showDocs(docsUiModelList)
			}, {
				printRxError(tag, it)
			})

		// distinctUntilChanged stops a repeated identical state from triggering another load or
		// another no-internet screen.
		connectionsManager.getInternetConnectionStateObservable()
			.distinctUntilChanged()
			.observeOn(schedulersProvider.mainThread)
			.safeSubscribe({ isConnectionAvailable ->
				onConnectionChanged(isConnectionAvailable)
			})
	}

	/**
	 * On reconnect a network load happens only when storage holds no documents. If it already
	 * holds three items, they are kept and only showContent is called, so picked images survive a
	 * drop in connection.
	 */
	private fun onConnectionChanged(isConnectionAvailable: Boolean) {
		if (isConnectionAvailable) {
			if (docsStorage.docsUiModelList.isEmpty()) {
				loadDocs(positionalIdsOfDocs)
			} else {
				view?.showContent()
			}
		} else {
			view?.showNoInternet()
		}
	}

	/**
	 * Only BANK_ID and DIIA clicks fetch a method URL and open it in a custom tab, and only when
	 * online. Other types do nothing, and a close-error event clears the stored verification
	 * error.
	 */
	fun handleVerificationEvent(event: VerificationViewHolderEvent) {
		when (event) {
			is VerificationMethodClickedEvent -> when (val verificationType = event.verificationType) {
				VerificationType.BANK_ID,
				VerificationType.DIIA -> {
					if (connectionsManager.isThereInternetConnection()) {
						getVerificationMethodUrlUseCase(verificationType)
							.observeOn(schedulersProvider.mainThread)
							.safeSubscribe({
								view?.openCustomTabWebView(it)
							}, this::onError)
					} else {
						view?.showNoInternet()
					}
				}
				else -> {
				}
			}
			VerificationCloseErrorEvent -> cleanVerificationErrorUseCase.invoke()
			else -> Unit
		}
	}

	/**
	 * The ids are stored before the connectivity check, so even an offline call sets what the next
	 * reconnect will load. shouldLoadFromCache defaults to true, and the duplicate-error path
	 * passes false to force fresh data.
	 */
	fun loadDocs(
		positionalIdsOfDocs: List<Int>,
		shouldLoadFromCache: Boolean = true
	) {
		this.positionalIdsOfDocs = positionalIdsOfDocs
		if (connectionsManager.isThereInternetConnection()) {
			subscribeOnUploadedDocumentsUseCase
				.invoke(positionalIdsOfDocs, shouldLoadFromCache)
				.doOnSubscribe { view?.showLoading() }
				.map { uploadKycDocsMapper.mapDocumentsList(it) }
				.observeOn(schedulersProvider.mainThread)
				.doOnSuccess { view?.showContent() }
				.safeSubscribe({
					// Storage is written only after showContent has run on the main thread. Any
					// failure shows the generic error screen instead.
					docsStorage.docsUiModelList = it
				}, {
					view?.showError()
				})
		} else view?.showNoInternet()
	}

	/**
	 * requestCode selects the document slot in docsStorage. A result of Ok marks the slot UPLOADED
	 * with the uri, meaning local acceptance only, not a server upload.
	 */
	fun saveImage(imageUri: Uri, requestCode: Int) {
		val validationResult = validateImageRequirementsUseCase.invoke(imageUri)
		if (validationResult == ImageRequirementsTestResult.Ok) {
			docsStorage.updateImage(
				requestCode,
				DocsUploadingState.UPLOADED,
				imageUri
			)
		} else {
			// Every result other than Ok is expected to be WithErrorMessage. Its errorRes is saved
			// with the slot so the item can show why the image was rejected.
			val errorRes = (validationResult as ImageRequirementsTestResult.WithErrorMessage).errorRes
			docsStorage.updateImage(
				requestCode,
				DocsUploadingState.UPLOADING_ERROR,
				imageUri,
				errorRes
			)
		}
	}

	/**
	 * There is no connectivity check here. A lost connection instead arrives from the use case as
	 * KycDocumentsInternetError.
	 */
	fun uploadDocuments() {
		val documentsToUpload = docsStorage.getDocumentsToUpload()
		uploadDocumentsUseCase
			.invoke(documentsToUpload)
			.doOnSubscribe { view?.showLoading(R.string.wait_docs_uploading) }
			.safeSubscribe(this::onUploadDocuments)
	}

	/**
	 * Only the success branch reports a success event. Every error branch logs a failure through
	 * logDocumentUploadError with a localized message.
	 */
	private fun onUploadDocuments(result: UploadKycDocumentsEvent) {
		when (result) {
			KycDocumentsSuccessUpload -> {
				view?.showSuccess()

				sendSuccessUploadEventUseCase.invoke(positionalIdsOfDocs)
					.safeSubscribe { }
			}

			// After a duplicate error, documents are reloaded from the network, bypassing cache,
			// with the same ids, and the error message is shown over the content.
			KycDocumentsDuplicatesError -> {
				loadDocs(positionalIdsOfDocs, false)
				view?.showContent()
				view?.showErrorMessage(R.string.kyc_image_duplicates_error)
				logDocumentUploadError(resourcesRepository.getString(R.string.kyc_image_duplicates_error))
			}

			KycDocumentsInternetError -> {
				view?.showNoInternet()
				logDocumentUploadError(resourcesRepository.getString(R.string.error_screen_no_internet_title))
			}

			KycDocumentsServerError -> {
				view?.showError()
				logDocumentUploadError(resourcesRepository.getString(R.string.server_error))
			}
		}
	}

	/**
	 * Fire-and-forget analytics call that tags the error with the current positionalIdsOfDocs. Its
	 * result is ignored.
	 */
	private fun logDocumentUploadError(message: String) {
		sendErrorUploadEventUseCase
			.invoke(positionalIdsOfDocs, message)
			.safeSubscribe { }
	}

	companion object {

		/**
		 * Delay applied to each true value on the scroll-to-top subject before scrollToTop runs.
		 */
		private const val DELAY_SCROLL_TO_ERROR_WHILE_LIST_UPDATING_MS = 300L
	}
}
