/*
 * Turns a KYC documents data model into the ordered items of the required-documents screen: an
 * optional status block, the document rows, an optional send button with other verification
 * methods, and a support button at the end. Each call reads only the data model's flags and lists,
 * hands the document rows to KycDocumentsMapper, and uses ResourcesRepository only for the header
 * text of the extra methods.
 */
package com.tordedor.presentation.profile.kyc.documents.mappers

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.common.extensions.removePairOfDuplicateItems
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.domain.profile.UserVerificationStatusEnum
import com.tordedor.domain.profile.authenticated.kyc.model.KycDocumentsDataModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsInfoTextUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSendButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSupportButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.HeaderInformationUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationMethodUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationStatusUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.KycDocumentsMapper
import com.tordedor.utils.UserIdStatusEnum
import java.io.IOException
import javax.inject.Inject

class RequiredDocumentsMapper @Inject constructor(
    private val kycDocumentsMapper: KycDocumentsMapper,
    private val resourcesRepository: ResourcesRepository,
) {
    @Throws(IOException::class)
    fun mapDocumentsList(kycDocumentsDataModel: KycDocumentsDataModel): List<VerificationUiModel> {
        val documentsList = kycDocumentsDataModel.documentsList
        // The send button reads as adding a document when any document is already requested, and
        // as a new document otherwise.
        val btnTitle =
            if (kycDocumentsDataModel.anyRequested) {
                R.string.kyc_add_document
            } else {
                R.string.kyc_new_document
            }
        val isUploadDocsAvailable = kycDocumentsDataModel.areAnotherDocsAvailableToUpload
        return kycDocumentsDataModel.run {
            buildList<VerificationUiModel> {
                if (shouldShowAdditionalInfo) {
                    // Both VERIFIED and VERIFICATION_EXPIRING show as verified; every other status
                    // shows as not verified.
                    val finalizedState =
                        when (userVerificationStatusEnum) {
                            UserVerificationStatusEnum.VERIFIED,
                            UserVerificationStatusEnum.VERIFICATION_EXPIRING -> UserIdStatusEnum.VERIFIED
                            else -> UserIdStatusEnum.NOT_VERIFIED
                        }
                    add(VerificationStatusUiModel(finalizedState.statusRes, finalizedState.colorRes))
                    add(VerificationDividerUiModel)
                    // The processing notice and its trailing divider appear only when some
                    // document is uploaded or new.
                    if (anyUploaded || anyNew) {
                        add(
                            DocsInfoTextUiModel(
                                TextUiModel(R.string.docs_processing_title),
                                TextUiModel(R.string.docs_processing_subtitle),
                            ),
                        )
                        add(VerificationDividerUiModel)
                    }
                }
                // Document rows always come after the status block, whether or not that block was
                // shown.
                addAll(kycDocumentsMapper.mapDocumentsList(documentsList, false))
                // The send button needs no declined documents and either a status other than
                // VERIFIED or a requested document. Example: VERIFICATION_EXPIRING with nothing
                // requested still gets the button, even though the status row reads verified,
                // because only exact VERIFIED blocks it; VERIFIED with nothing requested gets
                // none.
                if (noneDeclined && (userVerificationStatusEnum != UserVerificationStatusEnum.VERIFIED || anyRequested)) {
                    // The button is still shown when no other documents may be uploaded, but it is
                    // then disabled.
                    add(
                        element = DocsSendButtonUiModel(
                            textRes = btnTitle,
                            isButtonEnabled = isUploadDocsAvailable,
                        ),
                    )
                    // Other verification methods are listed only under an enabled send button, and
                    // only when the data model has at least one.
                    if (areAnotherDocsAvailableToUpload && additionalVerificationMethods.isNotEmpty()) {
                        add(VerificationDividerUiModel)
                        add(
                            HeaderInformationUiModel(
                                resourcesRepository.getString(R.string.bank_id_go_throught_verification),
                            ),
                        )
                        addAll(
                            additionalVerificationMethods.map {
                                with(it) {
                                    VerificationMethodUiModel(title, subtitle, type, icon)
                                }
                            },
                        )
                    }
                }
                // The support button is added in every case, and the finished list is then passed
                // to removePairOfDuplicateItems with the divider object.
                add(element = DocsSupportButtonUiModel)
            }.removePairOfDuplicateItems(VerificationDividerUiModel)
        }
    }
}
