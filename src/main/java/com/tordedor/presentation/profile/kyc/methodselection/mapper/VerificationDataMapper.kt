/*
 * Builds the ordered list of rows for a verification screen from one verification data model. An
 * error block comes first when there is one. When KYC is required, a status row, divider and
 * header follow. Every verification method then gets one row. The only state is the injected
 * resource lookup, so each call returns a freshly built list.
 */
package com.tordedor.presentation.profile.kyc.methodselection.mapper

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.domain.profile.authenticated.verification.VerificationDataModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.HeaderInformationUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationErrorUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationMethodUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationStatusUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import javax.inject.Inject

class VerificationDataMapper @Inject constructor(private val resourcesRepository: ResourcesRepository) {
    fun map(verificationDataModel: VerificationDataModel): List<VerificationUiModel> {
        val collection = mutableListOf<VerificationUiModel>()

        // A non-null error adds an error row and then a divider. A null error adds nothing, so the
        // list starts with the status block or the method rows.
        verificationDataModel.errorMessage.error?.let {
            collection += VerificationErrorUiModel(it)
            collection += VerificationDividerUiModel
        }

        if (verificationDataModel.isKycRequired) {
            // Text and colour are picked together as a pair. A verified user gets the verified
            // string with the success colour; anyone else gets the not-verified string with red.
            val (pStr, pCol) = if (verificationDataModel.isUserVerified)
                R.string.document_upload_status_verified to R.color.textColorSuccess
            else
                R.string.document_upload_status_not_verified to R.color.textColorRed
            collection += VerificationStatusUiModel(pStr, pCol)
            collection += VerificationDividerUiModel
            // The header text is resolved to a string here through the repository, while the
            // status row gets raw resource ids.
            collection += HeaderInformationUiModel(resourcesRepository.getString(R.string.bank_select_verification_method))
        }

        // Method rows always come last, in source order, copied field by field. With no error, no
        // KYC requirement and no methods, the returned list is empty.
        collection += verificationDataModel.verificationMethods.map {
            VerificationMethodUiModel(
                    title = it.title,
                    subtitle = it.subtitle,
                    type = it.type,
                    icon = it.icon
            )
        }

        return collection
    }
}
