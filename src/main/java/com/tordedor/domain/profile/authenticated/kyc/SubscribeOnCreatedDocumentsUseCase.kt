/*
 * Combines the created documents, the new-upload availability flag and the additional verification
 * methods into one KycDocumentsDataModel built by KycDocumentsDataModelCreator.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.kyc.model.KycDocumentsDataModel
import com.tordedor.domain.profile.authenticated.verification.GetAdditionalVerificationMethodsUseCase
import io.reactivex.Single
import javax.inject.Inject

class SubscribeOnCreatedDocumentsUseCase @Inject constructor(
    private val kycDocumentsDataModelCreator: KycDocumentsDataModelCreator,
    private val isNewDocumentAvailableUseCase: IsNewDocumentAvailableUseCase,
    private val getCreatedDocumentsUseCase: GetCreatedDocumentsUseCase,
    private val getAdditionalVerificationMethodsUseCase: GetAdditionalVerificationMethodsUseCase,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * Single.zip emits only after all three sources succeed, and an error from any one fails the
     * whole result. No subscribeOn is applied here, so each source runs on its own scheduler or
     * the subscriber's thread; observeOn then moves delivery of the model onto the io scheduler.
     */
    operator fun invoke(): Single<KycDocumentsDataModel> = Single
        .zip(
            getCreatedDocumentsUseCase(),
            isNewDocumentAvailableUseCase(),
            getAdditionalVerificationMethodsUseCase(),
        ) { docs, isAvailableToUpload, additionalVerificationMethods ->
            kycDocumentsDataModelCreator.create(docs, isAvailableToUpload, additionalVerificationMethods)
        }
        .observeOn(schedulersProvider.io)
}
