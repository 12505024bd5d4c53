/*
 * Builds the full list of verification methods offered to the user by mapping the repository's
 * external methods and appending one manual document-upload entry. Its title and subtitle come
 * from string resources, and its icon is the upload drawable.
 */
package com.tordedor.domain.profile.authenticated.verification

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.profile.authenticated.verification.AdditionalVerificationMethodsRepository
import com.tordedor.data.profile.authenticated.verification.VerificationMethodDataModel
import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.domain.profile.authenticated.verification.mapper.VerificationMethodsDataModelMapper
import io.reactivex.Single
import javax.inject.Inject

class GetSupportedVerificationMethodsUseCase @Inject constructor(
    private val additionalVerificationMethodsRepository: AdditionalVerificationMethodsRepository,
    private val verificationMethodsDataModelMapper: VerificationMethodsDataModelMapper,
    private val resourcesRepository: ResourcesRepository
) {
    operator fun invoke(): Single<List<VerificationMethodDataModel>> {
        // shouldUpdateCache = true asks the repository to refresh its cache for this request.
        return additionalVerificationMethodsRepository
            .getAdditionalVerificationMethod(shouldUpdateCache = true)
            .map {
                // Manual document upload is always offered after the external methods
                verificationMethodsDataModelMapper.map(it).plus(
                    VerificationMethodDataModel(
                        title = resourcesRepository.getString(R.string.loading_documents),
                        subtitle = resourcesRepository.getString(R.string.bank_id_use_manual_verification_descrition),
                        type = VerificationType.DOCS,
                        icon = R.drawable.ic_kyc_upload,
                    )
                )
            }
    }
}
