/*
 * Loads the additional verification methods from the repository and maps the raw result into
 * method data models, with no extra items added.
 */
package com.tordedor.domain.profile.authenticated.verification

import com.tordedor.data.profile.authenticated.verification.AdditionalVerificationMethodsRepository
import com.tordedor.data.profile.authenticated.verification.VerificationMethodDataModel
import com.tordedor.domain.profile.authenticated.verification.mapper.VerificationMethodsDataModelMapper
import io.reactivex.Single
import javax.inject.Inject

class GetAdditionalVerificationMethodsUseCase @Inject constructor(
    private val additionalVerificationMethodsRepository: AdditionalVerificationMethodsRepository,
    private val verificationMethodsDataModelMapper: VerificationMethodsDataModelMapper
) {
    operator fun invoke(): Single<List<VerificationMethodDataModel>> {
        // The repository is called without a cache-update flag here, unlike the supported-methods
        // use case, which asks for a cache update.
        return additionalVerificationMethodsRepository.getAdditionalVerificationMethod()
            .map { verificationMethodsDataModelMapper.map(it) }
    }
}
