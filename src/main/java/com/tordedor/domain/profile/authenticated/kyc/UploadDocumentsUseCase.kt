/*
 * Uploads picked KYC images grouped by positional id and reduces the outcome to one
 * UploadKycDocumentsEvent. Each group gets a document id, either reused from one of its members or
 * created in the repository, before its images go to UploadPhotoUseCase. Work subscribes on the io
 * scheduler and results arrive on the main thread, and errors become internet, duplicate or server
 * events.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoModel
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoUseCase
import com.tordedor.utils.ConnectionsManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UploadDocumentsUseCase @Inject constructor(
    private val kycRepository: KYCRepository,
    private val connectionsManager: ConnectionsManager,
    private val uploadPhotoUseCase: UploadPhotoUseCase
) {

    fun invoke(
        docsToUpload: List<UploadDocumentModel>
    ): Single<UploadKycDocumentsEvent> {
        // Images sharing a positional id belong to one document. An empty input gives no groups,
        // so the stream completes at once and reports success.
        val docsToUploadByPositionalId = docsToUpload.groupBy { it.positionalId }

        // Every group is uploaded independently; errors are collected until all uploads finish
        return Completable.fromObservable(
            Observable.mergeDelayError(
                Observable.fromIterable(docsToUploadByPositionalId.entries)
                    .flatMap(::createIdIfMissing)
                    .map(::uploadDocument)
            )
        )
            .toSingle<UploadKycDocumentsEvent> { KycDocumentsSuccessUpload }
            .onErrorReturn(::onUploadError)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    private fun createIdIfMissing(
        entry: Map.Entry<Int, List<UploadDocumentModel>>
    ): Observable<List<UploadDocumentModel>> {
        val docs = entry.value
        // Example: if one group has ids null and 42, both images upload under 42. A document is
        // created only when every id in the group is null.
        val existingId = docs.firstOrNull { it.id != null }?.id
        return if (existingId != null) {
            Observable.just(docs.map { it.copy(id = existingId) })
        } else {
            // The positional id is the document type the metadata lists.
            kycRepository.createDocumentById(entry.key)
                .map { response -> docs.map { it.copy(id = response.id) } }
        }
    }

    private fun uploadDocument(docs: List<UploadDocumentModel>): Observable<Unit> =
        uploadPhotoUseCase(docs.map {
            // The non-null assertion relies on createIdIfMissing having filled every id before
            // this map runs.
            UploadPhotoModel(it.id!!, it.imageUri, it.photoName, it.positionalId, it.mimeType)
        }).toObservable<Unit>()

    private fun onUploadError(throwable: Throwable): UploadKycDocumentsEvent =
        when {
            // Connectivity is checked first, so when offline even a 409 reports an internet error.
            !connectionsManager.isThereInternetConnection() -> KycDocumentsInternetError
            isConflictError(throwable) -> KycDocumentsDuplicatesError
            else -> KycDocumentsServerError
        }

    /**
     * Recurses into CompositeException, which mergeDelayError raises when several uploads fail, so
     * one 409 among them counts as a conflict.
     */
    private fun isConflictError(throwable: Throwable): Boolean =
        when (throwable) {
            is RetrofitException -> throwable.statusCode == 409
            is CompositeException -> throwable.exceptions.any(::isConflictError)
            else -> false
        }

}
