/*
 * Drives the CUPIS passport upload screen. It loads the documents list from
 * getDocumentsInfoUseCase, puts the matching header items in front of it and writes the merged
 * list into docsStorage. The view gets that list through the docsStoragePublisher stream it
 * subscribes to in attachView, not from the load callbacks. Each picked image is validated and
 * saved in docsStorage under its requestCode. uploadDocuments sends the photos that docsStorage
 * reports as pending, then reloads through finishingDownloadingDocuments, which for the RU brand
 * asks the view to start verification using timer values from remote config. The needToCreateDocs
 * field is shared: getDocumentsInfo sets it and both upload reloads reuse it.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core

import android.net.Uri
import com.tordedor.R
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStorage
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStoragePublisher
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.authenticated.documents.GetDocsHeaderInterface
import com.tordedor.domain.profile.authenticated.documents.GetDocumentsInfoUseCase
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoUseCase
import com.tordedor.domain.profile.authenticated.documents.cupis.GetCupisHeaderDocsListUseCase
import com.tordedor.domain.profile.authenticated.kyc.ImageRequirementsTestResult
import com.tordedor.domain.profile.authenticated.kyc.ValidateImageRequirementsUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.DocsUploadingState
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsHeaderUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsPhotoInputUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.PropertiesEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.utils.printRxError
import javax.inject.Inject

class CupisDocsUploadCorePresenter @Inject constructor(
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val getDocumentsInfoUseCase: GetDocumentsInfoUseCase,
    getCupisHeaderDocsListUseCase: GetCupisHeaderDocsListUseCase,
    private val docsStoragePublisher: DocsStoragePublisher,
    private val brandReposytory: BrandRepository,
    private val repository: RemoteConfigRepository,
    private val docsStorage: DocsStorage,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager,
    private val validateImageRequirementsUseCase: ValidateImageRequirementsUseCase
) : BaseRxPresenter<DocsUploadView>() {

    override fun getTag(): String = this::class.java.simpleName

    /**
     * Typed as the interface, so the rest of the class relies only on invoke(Boolean).
     */
    private val docsHeaderSource: GetDocsHeaderInterface = getCupisHeaderDocsListUseCase

    // Create-docs flag of the last requested documents load, reused when reloading after upload
    private var needToCreateDocs: Boolean = true

    /**
     * Reads remote config on every call, so a config change shows up on the next call.
     */
    fun isPdfUploadAllowed() = repository.getConfig().isKycDocsPdfUploadAllowed

    /**
     * True as soon as one item is a photo input or a header; an empty list gives false.
     */
    fun containsDocsItems(viewModelList: List<VerificationUiModel>): Boolean {
        return viewModelList.any { it is DocsPhotoInputUiModel || it is DocsHeaderUiModel }
    }

    // Whether the documents list has rows of documents (headers or photo inputs)
    private fun List<VerificationUiModel>.isDocumentsPlaceholdersPresent() = containsDocsItems(this)

    /**
     * Keeps the slot for requestCode but sets it back to READY_FOR_UPLOAD, so it can be filled
     * again.
     */
    fun deleteImage(requestCode: Int) {
        docsStorage.updateImage(requestCode, DocsUploadingState.READY_FOR_UPLOAD)
    }

    /**
     * Every attach adds another subscription. doOnNext calls showContent before onDocsUpdated, so
     * each storage emission clears the loading state that a load or upload showed.
     */
    override fun attachView(view: DocsUploadView?) {
        super.attachView(view)
        safeSubscribe(
            source = docsStoragePublisher.getDocsItemsObservable().doOnNext { view?.showContent() },
            onNext = {
                view?.onDocsUpdated(it)
            },
            onError = { error -> printRxError(tag, error) }
        )
    }

    /**
     * Both outcomes reload with the flag saved by the last getDocumentsInfo call. Success reloads
     * through finishingDownloadingDocuments with isAfterError false. Failure reloads through
     * getDocumentsInfo with isAfterError true, so the screen is rebuilt either way.
     */
    fun uploadDocuments() {
        profileAnalyticsEventsManager.logVerificationCupisPassportSendClick()
        safeSubscribe(
            source = uploadPhotoUseCase
                .invoke(docsStorage.getPhotosToUpload())
                .doOnSubscribe { view?.showLoading(R.string.wait_docs_uploading) },
            onComplete = {
                finishingDownloadingDocuments(isNeedToCreateDocs = needToCreateDocs)
                profileAnalyticsEventsManager.logVerificationCupisPassportSubmitSuccess()
            },
            onError = { getDocumentsInfo(isAfterError = true, isNeedToCreateDocs = needToCreateDocs) }
        )
    }

    // Header items for the current placeholder state, requested before the documents list
    private fun getHeaderListSingle(isDocumentsPlaceholdersPresent: Boolean) =
        docsHeaderSource.invoke(isDocumentsPlaceholdersPresent)

    /**
     * Saves the flag first, so a later upload reload repeats the same create choice. The headers
     * depend on whether the response has document rows. They go in front: headers [H1] and docs
     * [D1, D2] give [H1, D1, D2]. Writing to docsStorage is what reaches the view, through the
     * publisher.
     */
    fun getDocumentsInfo(isAfterError: Boolean = false, isNeedToCreateDocs: Boolean = true) {
        needToCreateDocs = isNeedToCreateDocs
        safeSubscribe(
            source =
            getDocumentsInfoUseCase(
                isAfterError = isAfterError,
                isNeedToCreateDocs = isNeedToCreateDocs
            )
                .flatMap { docsResponse ->
                    getHeaderListSingle(docsResponse.isDocumentsPlaceholdersPresent()).map { it + docsResponse }
                }
                .doOnSubscribe { view?.showLoading() },
            onSuccess = { viewModelList ->
                docsStorage.docsUiModelList = viewModelList
            },
            onError = { error -> showError(error) }
        )
    }

    /**
     * Same pipeline as getDocumentsInfo, but it leaves needToCreateDocs unchanged and ends in
     * documentsWasUploaded.
     */
    fun finishingDownloadingDocuments(isAfterError: Boolean = false, isNeedToCreateDocs: Boolean = true) {
        safeSubscribe(
            source = getDocumentsInfoUseCase(
                isAfterError = isAfterError,
                isNeedToCreateDocs = isNeedToCreateDocs
            )
                .flatMap { docsResponse ->
                    getHeaderListSingle(docsResponse.isDocumentsPlaceholdersPresent()).map { it + docsResponse }
                }
                .doOnSubscribe { view?.showLoading() },
            onSuccess = {
                documentsWasUploaded(it)
            },
            onError = { error -> showError(error) }
        )
    }

    /**
     * The list is always stored. verifyDocuments is called only when the brand is RU and remote
     * config has a timer config; otherwise the stored list is the only result.
     */
    private fun documentsWasUploaded(list: List<VerificationUiModel>) {
        docsStorage.docsUiModelList = list
        if (brandReposytory.isRuBrand()) {
            repository.getConfig().cypisTimerConfig?.let { cypisTimerConfig ->
                view?.verifyDocuments(
                    timeout = cypisTimerConfig.timeout,
                    checkout = cypisTimerConfig.checkoutTimeOut
                )
            }
        }
    }

    /**
     * Chooses the message by connectivity at the moment the error arrives, not at the moment of
     * the request.
     */
    private fun showError(e: Throwable) {
        printRxError(tag, e)
        if (ConnectionUtils.isInternetAvailable()) {
            view?.showError()
        } else {
            view?.showNoInternet()
        }
    }

    /**
     * The validator decides the state: Ok becomes UPLOADED. Any other result is read as
     * WithErrorMessage, and its errorRes is stored with UPLOADING_ERROR. The Uri is kept in both
     * cases.
     */
    fun saveImage(imageUri: Uri, requestCode: Int) {
        val result = validateImageRequirementsUseCase.invoke(imageUri)
        when (result) {
            ImageRequirementsTestResult.Ok -> {
                docsStorage.updateImage(requestCode, DocsUploadingState.UPLOADED, imageUri)
            }
            else -> {
                docsStorage.updateImage(
                    requestCode,
                    DocsUploadingState.UPLOADING_ERROR,
                    imageUri,
                    (result as ImageRequirementsTestResult.WithErrorMessage).errorRes
                )
            }
        }
        // requestCode is compared with PropertiesEnum ordinals, so it holds an enum position. For
        // example, a requestCode equal to PASSPORT_PAGE_1.ordinal logs the first-page event. These
        // events are logged whatever the validation result was.
        if (requestCode == PropertiesEnum.PASSPORT_PAGE_1.ordinal) {
            profileAnalyticsEventsManager.logVerificationCupisPassportFirstPageUpload()
        } else if (requestCode == PropertiesEnum.PASSPORT_PAGE_2.ordinal) {
            profileAnalyticsEventsManager.logVerificationCupisPassportAddressPageUpload()
        }
    }

    fun logUploadItemClick() {
        profileAnalyticsEventsManager.logVerificationCupisPassportAreaClick()
    }

    fun logBackClick() {
        profileAnalyticsEventsManager.logVerificationCupisPassportBackClick()
    }
}
