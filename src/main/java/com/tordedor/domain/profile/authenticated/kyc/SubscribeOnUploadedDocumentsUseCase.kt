/*
 * Builds a KycDocumentsDataModel for a chosen set of document ids by zipping those documents with
 * the new-upload availability flag and the additional verification methods.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.kyc.model.KycDocumentsDataModel
import com.tordedor.domain.profile.authenticated.verification.GetAdditionalVerificationMethodsUseCase
import io.reactivex.Single
import javax.inject.Inject

class SubscribeOnUploadedDocumentsUseCase @Inject constructor(
    private val isNewDocumentAvailableUseCase: IsNewDocumentAvailableUseCase,
    private val kycDocumentsDataModelCreator: KycDocumentsDataModelCreator,
    private val getDocumentsByIdsUseCase: GetDocumentsByIdsUseCase,
    private val additionalVerificationMethodsUseCase: GetAdditionalVerificationMethodsUseCase,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * shouldLoadFromCache defaults to true and goes unchanged to getDocumentsByIdsUseCase. The
     * model is built only when all three sources succeed; any single failure fails the returned
     * Single, and the result is delivered on the io scheduler.
     */
    operator fun invoke(
        documentIds: List<Int>,
        shouldLoadFromCache: Boolean = true,
    ): Single<KycDocumentsDataModel> = Single.zip(
        getDocumentsByIdsUseCase(documentIds, shouldLoadFromCache),
        isNewDocumentAvailableUseCase(),
        additionalVerificationMethodsUseCase(),
    ) { docs, isAvailableToUpload, additionalVerificationMethods ->
        kycDocumentsDataModelCreator.create(docs, isAvailableToUpload, additionalVerificationMethods)
    }
        .observeOn(schedulersProvider.io)
}
