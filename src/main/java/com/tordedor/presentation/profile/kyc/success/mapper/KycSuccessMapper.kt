/*
 * Builds the ordered list of row models for the screen shown after KYC documents are uploaded.
 * When remote config says KYC is required, the list starts with a verification status row and a
 * processing info block, framed by dividers. It then always adds the upload-success row, one
 * uploaded-status header per document response, and the two closing buttons. The order of the list
 * is the order the rows are shown in.
 */
package com.tordedor.presentation.profile.kyc.success.mapper

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.CoreDocumentTypeEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsHeaderUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsInfoTextUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSendButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSupportButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocumentStatusEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.UploadSuccess
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationStatusUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.utils.UserIdStatusEnum
import javax.inject.Inject

class KycSuccessMapper @Inject constructor(
	val accountManager: AccountManager,
	val remoteConfigRepository: RemoteConfigRepository
) {

	/**
	 * Worked example: with KYC required and two documents the result has 12 items (status,
	 * divider, info, divider, UploadSuccess, divider, header, divider, header, divider, send,
	 * support). Without KYC it has 8 items, and with an empty document list and no KYC it has 4.
	 */
	fun map(documentsResponse: List<DocumentResponse>): List<VerificationUiModel> = mutableListOf<VerificationUiModel>()
		.apply {
			// The config is read on every call, so a changed flag takes effect the next time the
			// list is mapped.
			if (remoteConfigRepository.getConfig().isKYCRequired) {
				accountManager.isUserVerified.run {
					if (this) UserIdStatusEnum.VERIFIED else UserIdStatusEnum.NOT_VERIFIED
				}.let {
					add(VerificationStatusUiModel(it.statusRes, it.colorRes))
				}
				add(VerificationDividerUiModel)
				add(
					DocsInfoTextUiModel(
						title = TextUiModel(R.string.docs_processing_title),
						subtitle = TextUiModel(R.string.docs_processing_subtitle)
					)
				)
				add(VerificationDividerUiModel)
			}
			add(UploadSuccess)
			add(VerificationDividerUiModel)
			// A document matches a known type only when its description equals a type key exactly.
			// The elvis branch runs only when no type matches, because `add` returns a non-null
			// Boolean. Unmatched documents get the OTHER icon, no name resource, and the raw
			// description as text.
			documentsResponse.forEach { document ->
				CoreDocumentTypeEnum.values().find { it.key == document.description }?.let { type ->
					add(
						DocsHeaderUiModel(
							type.iconRes,
							type.nameRes,
							null,
							DocumentStatusEnum.UPLOADED.nameRes,
							DocumentStatusEnum.UPLOADED.textColorRes,
							true
						)
					)
				} ?: add(
					DocsHeaderUiModel(
						CoreDocumentTypeEnum.OTHER.iconRes,
						null,
						document.description,
						DocumentStatusEnum.UPLOADED.nameRes,
						DocumentStatusEnum.UPLOADED.textColorRes,
						true
					)
				)
				add(VerificationDividerUiModel)
			}
			// The closing buttons come after every document row, whatever the config says.
			add(DocsSendButtonUiModel(R.string.kyc_to_main_page, true))
			add(DocsSupportButtonUiModel)
		}
}
