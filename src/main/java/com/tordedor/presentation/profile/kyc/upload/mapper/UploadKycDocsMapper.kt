/*
 * Turns a KycDocumentsDataModel into the ordered list of rows for the document upload screen. An
 * optional status block comes first, then the title header and the document items. A send button
 * and alternative verification methods follow when sending is allowed, and a support button always
 * closes the list. Document rows come from KycDocumentsMapper, the methods heading text from
 * ResourcesRepository, and the current re-verification state and date from AccountManager. The
 * finished list goes through removePairOfDuplicateItems with the divider object before it is
 * returned.
 */
package com.tordedor.presentation.profile.kyc.upload.mapper

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.common.extensions.removePairOfDuplicateItems
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.UserVerificationStatusEnum
import com.tordedor.domain.profile.authenticated.kyc.model.KycDocumentsDataModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSendButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSupportButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsWarningUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.HeaderInformationUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationMethodUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationStatusUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.KycDocumentsMapper
import com.tordedor.utils.UserIdStatusEnum
import com.tordedor.utils.justDateFormatter
import java.io.IOException
import javax.inject.Inject

class UploadKycDocsMapper @Inject constructor(
    private val accountManager: AccountManager,
    private val kycDocumentsMapper: KycDocumentsMapper,
    private val resourcesRepository: ResourcesRepository,
) {
    @Throws(IOException::class)
    fun mapDocumentsList(kycDocumentsDataModel: KycDocumentsDataModel): List<VerificationUiModel> {
        val result = mutableListOf<VerificationUiModel>()

        if (kycDocumentsDataModel.shouldShowAdditionalInfo) {
            // Only VERIFIED and VERIFICATION_EXPIRING show as verified; for example
            // VERIFICATION_EXPIRED, like every other status, falls to NOT_VERIFIED and takes its
            // status text and colour resources.
            val verificationStatus =
                when (kycDocumentsDataModel.userVerificationStatusEnum) {
                    UserVerificationStatusEnum.VERIFICATION_EXPIRING,
                    UserVerificationStatusEnum.VERIFIED -> UserIdStatusEnum.VERIFIED
                    else -> UserIdStatusEnum.NOT_VERIFIED
                }
            result.add(
                VerificationStatusUiModel(
                    verificationStatus.statusRes,
                    verificationStatus.colorRes,
                )
            )

            result.add(VerificationDividerUiModel)

            // The warning reads the status from AccountManager, not from the data model that chose
            // the badge above, so the badge and the warning come from two separate sources.
            when (accountManager.userVerificationStatus) {
                UserVerificationStatusEnum.VERIFICATION_EXPIRING -> {
                    accountManager.accountInfo.also {
                        result.add(
                            DocsWarningUiModel(
                                TextUiModel(
                                    R.string.kyc_warning_re_verification_expiring,
                                    justDateFormatter.print(it?.reVerificationExpiring)
                                )
                            )
                        )
                    }
                }
                UserVerificationStatusEnum.VERIFICATION_EXPIRED ->
                    result.add(
                        DocsWarningUiModel(
                            TextUiModel(
                                R.string.kyc_warning_re_verification_expired
                            )
                        )
                    )
                else -> Unit
            }
        }

        // A null title adds no header row.
        kycDocumentsDataModel.title?.let {
            result.add(HeaderInformationUiModel(it))
        }

        // Document items are mapped with their photo inputs.
        result.addAll(
            kycDocumentsMapper.mapDocumentsList(
                documentsList = kycDocumentsDataModel.documentsList,
                withInput = true,
            )
        )
        // Sending is offered only if at least one document is requested or new and none is
        // declined; for example anyNew true with one declined document skips the send button, its
        // divider and every verification method.
        if (
            (kycDocumentsDataModel.anyRequested || kycDocumentsDataModel.anyNew) &&
            kycDocumentsDataModel.noneDeclined
        ) {
            result.add(DocsSendButtonUiModel(R.string.document_upload_action_send))
            result.add(VerificationDividerUiModel)

            // The methods heading is added only when at least one method exists, so an empty list
            // leaves no heading without items.
            if (kycDocumentsDataModel.additionalVerificationMethods.isNotEmpty()) {
                result.add(
                    HeaderInformationUiModel(
                        text = resourcesRepository.getString(R.string.bank_id_go_throught_verification)
                    )
                )

                result.addAll(kycDocumentsDataModel.additionalVerificationMethods.map {
                    VerificationMethodUiModel(
                        title = it.title,
                        subtitle = it.subtitle,
                        type = it.type,
                        icon = it.icon,
                    )
                })
            }
        }

        // Added unconditionally, so the returned list always ends with the support button.
        result.add(DocsSupportButtonUiModel)

        return result.removePairOfDuplicateItems(VerificationDividerUiModel)
    }
}
