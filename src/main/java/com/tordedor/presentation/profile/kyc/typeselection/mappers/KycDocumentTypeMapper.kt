/*
 * Builds the ordered rows of the KYC document-type selection list from the server's document
 * responses. If remote config marks KYC as required, the list starts with four header rows: a
 * verification status row, a divider, a re-verification warning when one applies, and a "required"
 * title. Otherwise it starts with only a plain title. Each document with a positional id then
 * becomes a type row, and a support button row always comes last. Config and account state are
 * read on every call, so each result reflects their values at that moment.
 */
package com.tordedor.presentation.profile.kyc.typeselection.mappers

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.UserVerificationStatusEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.CoreDocumentTypeEnum
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDividerUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDocumentTypeUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDocumentUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycStatusUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycSupportButtonUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycTitleUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycWarningUiModel
import com.tordedor.utils.UserIdStatusEnum
import com.tordedor.utils.justDateFormatter

import java.util.ArrayList

import javax.inject.Inject

import org.joda.time.DateTime

import tech.pm.apm.core.common.data.model.AccountInfo

class KycDocumentTypeMapper @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val accountManager: AccountManager
) {

    /**
     * Rows come back in display order: header rows, then document rows in input order, then the
     * support button. An empty documents list still yields the header rows and the support button.
     */
    fun map(documents: List<DocumentResponse>): List<KycDocumentUiModel> {
        val result = ArrayList<KycDocumentUiModel>()
        if (remoteConfigRepository.getConfig().isKYCRequired) {
            // This only checks the boolean flag, so any account that is not flagged as verified
            // gets the NOT_VERIFIED status text and color.
            val userIdStatus: UserIdStatusEnum = when {
                accountManager.isUserVerified -> UserIdStatusEnum.VERIFIED
                else -> UserIdStatusEnum.NOT_VERIFIED
            }
            result += KycStatusUiModel(userIdStatus.statusRes, userIdStatus.colorRes)
            result += KycDividerUiModel
            val userVerificationStatus = accountManager.userVerificationStatus
            // Only the expiring and expired statuses add a warning row; every other status adds
            // nothing between the divider and the title.
            when (userVerificationStatus) {
                UserVerificationStatusEnum.VERIFICATION_EXPIRING -> {
                    val accountInfo: AccountInfo? = accountManager.accountInfo
                    val time: DateTime? = accountInfo?.reVerificationExpiring
                    // The re-verification expiry date taken from account info is formatted with
                    // justDateFormatter and passed as the argument of the expiring warning string.
                    val formattedDate = justDateFormatter.print(time)
                    val textUiModel = TextUiModel(R.string.kyc_warning_re_verification_expiring, formattedDate)
                    result += KycWarningUiModel(textUiModel)
                }
                UserVerificationStatusEnum.VERIFICATION_EXPIRED -> {
                    val textUiModel = TextUiModel(R.string.kyc_warning_re_verification_expired)
                    result += KycWarningUiModel(textUiModel)
                }
                else -> { /* NOP */
                }
            }
            result += KycTitleUiModel(R.string.kyc_required_select_document)
        } else result += KycTitleUiModel(R.string.kyc_select_document)
        // mapNotNull drops any document whose positionalId is null; the remaining documents keep
        // their input order.
        val docsList = documents.mapNotNull { document ->
            val documentId: Int? = document.positionalId
            // find returns the first enum entry whose key equals the document's description. A
            // document with no matching key falls through to the OTHER fallback below.
            documentId?.let { id ->
                val documentTypeEnum = CoreDocumentTypeEnum.values().find { documentTypeEnum ->
                    documentTypeEnum.key == document.description
                }
                ((documentTypeEnum?.let {
                    KycDocumentTypeUiModel(
                        id,
                        documentTypeEnum.iconRes,
                        documentTypeEnum.nameRes
                    )
                }) ?: KycDocumentTypeUiModel(
                    id,
                    CoreDocumentTypeEnum.OTHER.iconRes,
                    nameStringKey = document.description
                ))
            }
        }
        result += docsList
        // The support button is added after the document rows whether or not KYC is required.
        result += KycSupportButtonUiModel
        return result
    }
}
