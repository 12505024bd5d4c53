/*
 * Loads KYC document metadata, can create the missing documents, then maps the result to
 * verification UI models. When creation is asked for and no entry is pending, each entry without a
 * value gets a document created for it, and the metadata is fetched again. The work subscribes on
 * the IO scheduler, and results and errors arrive on the Android main thread.
 */
package com.tordedor.domain.profile.authenticated.documents

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocumentStatusEnum
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetDocumentsInfoUseCase @Inject constructor(
    private val kycRepository: KYCRepository,
    private val documentsMapper: GetDocumentsMapper
) {

    /**
     * When isNeedToCreateDocs is false, the first metadata goes straight to the mapper;
     * isAfterError is only passed on to the mapper.
     */
    operator fun invoke(isAfterError: Boolean, isNeedToCreateDocs: Boolean): Single<List<VerificationUiModel>> {
        return kycRepository.getMetadata()
            .flatMap { metadata ->
                if (!isNeedToCreateDocs) {
                    return@flatMap Single.just(metadata)
                }
                // These are the entries whose value status equals the REQUESTED string; an entry
                // with a null value never matches.
                val hasPendingApplication =
                    metadata.filter { t -> t.value?.status == DocumentStatusEnum.REQUESTED.stringValue }

                // A new application is created only when no pending one exists
                if (hasPendingApplication.isNotEmpty()) {
                    return@flatMap Single.just(metadata)
                } else {
                    // The second fetch makes the mapped list reflect the just-created application.
                    // The application is a document for each type the metadata lists without one.
                    return@flatMap Observable.fromIterable(metadata.mapNotNull { t -> t.positionalId.takeIf { t.value == null } })
                        .concatMap(kycRepository::createDocumentById)
                        .toList()
                        .flatMap { kycRepository.getMetadata() }
                }
            }
            .map { metadataList ->
                documentsMapper.mapDocumentsList(metadataList, isAfterError)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
