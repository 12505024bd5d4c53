/*
 * Bundles what the KYC documents view shows: the verification status, an optional title, the
 * server's document responses, any extra verification methods, and summary flags on the documents'
 * states, plus whether more documents may be uploaded.
 */
package com.tordedor.domain.profile.authenticated.kyc.model

import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.data.profile.authenticated.verification.VerificationMethodDataModel
import com.tordedor.domain.profile.UserVerificationStatusEnum

data class KycDocumentsDataModel(
    val userVerificationStatusEnum: UserVerificationStatusEnum,
    val shouldShowAdditionalInfo: Boolean,
    val title: String?,
    val documentsList: List<DocumentResponse>,
    val anyNew: Boolean,
    val anyRequested: Boolean,
    val anyUploaded: Boolean,
    val areAnotherDocsAvailableToUpload: Boolean,
    val noneDeclined: Boolean,
    val additionalVerificationMethods: List<VerificationMethodDataModel>
)
