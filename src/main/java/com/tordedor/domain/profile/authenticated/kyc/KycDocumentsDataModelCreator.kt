/*
 * Builds a KycDocumentsDataModel from fetched document responses and two caller-supplied values,
 * adding the account's verification status and the remote-config KYC flag. Summary flags come from
 * scanning each document's status string against DocumentStatusEnum values, and the title comes
 * from the first document's label.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.data.profile.authenticated.verification.VerificationMethodDataModel
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.kyc.model.KycDocumentsDataModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocumentStatusEnum
import com.tordedor.utils.LokaliseHelper
import javax.inject.Inject

class KycDocumentsDataModelCreator @Inject constructor(
    private val accountManager: AccountManager,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val lokaliseHelper: LokaliseHelper,
) {
    fun create(
        documentsList: List<DocumentResponse>,
        areDocsAvailableToUpload: Boolean,
        additionalVerificationMethods: List<VerificationMethodDataModel>,
    ): KycDocumentsDataModel {
        val userVerificationStatus = accountManager.userVerificationStatus
        val userVerificationEnabled = remoteConfigRepository.config.isKYCRequired
        // True as soon as one document has a null value or a null status; for [null status,
        // uploaded] it is true, and for an empty list it is false.
        val isAllDocsNotCreated = documentsList.any { it.value?.status == null }
        // Set from the REQUESTED status string and passed on as anyRequested.
        val isAnyDocsUploaded = documentsList.any { it.value?.status == DocumentStatusEnum.REQUESTED.stringValue }
        // Set from the UPLOADED status string and passed on as anyUploaded.
        val isAnyDocsCreated = documentsList.any { it.value?.status == DocumentStatusEnum.UPLOADED.stringValue }
        // all on an empty list returns true, so no documents means noneDeclined is true; a null
        // value also counts as not declined.
        val isNoDocsDeclined = documentsList.all { it.value?.status != DocumentStatusEnum.DECLINED.stringValue }
        // Only the first document's label is used; the title is null when the list is empty or
        // that label is null.
        val title = documentsList.firstOrNull()?.label?.let { lokaliseHelper.getString(it) }

        return KycDocumentsDataModel(
            userVerificationStatusEnum = userVerificationStatus,
            shouldShowAdditionalInfo = userVerificationEnabled,
            title = title,
            documentsList = documentsList,
            anyNew = isAllDocsNotCreated,
            anyRequested = isAnyDocsUploaded,
            anyUploaded = isAnyDocsCreated,
            areAnotherDocsAvailableToUpload = areDocsAvailableToUpload,
            noneDeclined = isNoDocsDeclined,
            additionalVerificationMethods = additionalVerificationMethods,
        )
    }
}
