/*
 * Turns the backend's KYC document responses into one flat list of verification UI rows.
 * `mapDocumentsList` sorts the documents and gives each a header row, an optional reason block and
 * a closing divider. When the document is requested or has no recognised status and input is
 * enabled, it also gets one photo input row for each property that still has no value.
 * `buildStatusItems` builds the rows for status-only documents, and `shouldShowReason` and
 * `buildCommentText` decide on and build the reason text shared by both paths. The finished list
 * is passed through `removePairOfDuplicateItems` with the divider model.
 */
package com.tordedor.presentation.profile.kyc

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import com.tordedor.R
import com.tordedor.common.extensions.isNotNullNorEmpty
import com.tordedor.common.extensions.removePairOfDuplicateItems
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.DocsUploadingState
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.CoreDocumentTypeEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsHeaderUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsPhotoInputUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsReasonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocumentStatusEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.PropertiesEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.DocumentType
import com.tordedor.utils.LokaliseHelper
import com.tordedor.utils.SpannableCreator
import javax.inject.Inject

/**
 * Every collaborator is injected, and the mapper itself holds no state beyond the lazily read base
 * URL.
 */
class KycDocumentsMapper @Inject constructor(
    private val spannableCreator: SpannableCreator,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val lokaliseHelper: LokaliseHelper,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val brandRepository: BrandRepository
) {
    /**
     * Read from preferences on first use only, which happens only when document examples are
     * enabled in remote config; later calls reuse the same string.
     */
    private val _baseUrl = lazy { sharedPreferencesRepository.getBaseUrl().toString() }


    /**
     * Both parts must hold: some text exists (a non-empty comment or non-empty decline reasons),
     * and the status is DECLINED or REQUESTED. For example, an APPROVED document that carries a
     * comment shows no reason row.
     */
    private fun shouldShowReason(document: DocumentResponse): Boolean {
        return (
            document.value?.comment.isNotNullNorEmpty() ||
                document.value?.declineReasons.isNotNullNorEmpty()
            ) &&
            (isDeclined(document) || isRequested(document))
    }

    /**
     * Compares the raw status string with the enum's string value, so a null `value` or null
     * status gives false.
     */
    private fun isDeclined(document: DocumentResponse): Boolean {
        return document.value?.status == DocumentStatusEnum.DECLINED.stringValue
    }

    private fun isRequested(document: DocumentResponse): Boolean {
        return document.value?.status == DocumentStatusEnum.REQUESTED.stringValue
    }

    /**
     * Builds the bulleted reason text by appending each decline reason and then the comment, each
     * as its own bullet.
     */
    private fun buildCommentText(
        comment: String?,
        declineReasons: List<String>?
    ): SpannableString {
        val fullComment = SpannableStringBuilder().apply {
            declineReasons?.forEachIndexed { index, reason ->
                val itemText = lokaliseHelper.getString(reason)
                append(itemText)
                // The span runs from the start of the text just appended to the current end, so it
                // bullets only this item. 20 is the bullet's gap width.
                setSpan(BulletSpan(20), length - itemText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Separators go only between reasons, so three reasons get two blank-line
                // separators and nothing trails the last one.
                if (index < declineReasons.size - 1) {
                    appendLine()
                    appendLine()
                }
            }

            if (!comment.isNullOrEmpty()) {
                // The separator is added only when reasons were already written; with null or
                // empty `declineReasons`, the comment starts at position 0.
                if (length > 0) {
                    appendLine()
                    appendLine()
                }
                // The free-text comment is also passed through `lokaliseHelper` as a key, the same
                // way as the reasons.
                val commentText = lokaliseHelper.getString(comment)
                append(commentText)
                setSpan(BulletSpan(20), length - commentText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Freezes the builder's text and spans into a non-editable SpannableString for the reason
        // UI model.
        return SpannableString.valueOf(fullComment)
    }

    /**
     * Produces a header, an optional reason block and a divider for a document that needs no photo
     * input.
     */
    private fun buildStatusItems(
        doc: DocumentType,
        status: DocumentStatusEnum,
        document: DocumentResponse
    ): List<VerificationUiModel> {
        return arrayListOf<VerificationUiModel>().apply {
            // A known document type has a name resource; otherwise the header falls back to the
            // raw description stored as `keyName`.
            add(
                if (doc.nameRes != null) {
                    DocsHeaderUiModel(
                        documentIconRes = doc.iconRes,
                        documentNameRes = doc.nameRes,
                        documentStatusNameRes = status.nameRes,
                        documentStatusTextColorRes = status.textColorRes
                    )
                } else {
                    DocsHeaderUiModel(
                        documentIconRes = doc.iconRes,
                        documentNameKey = doc.keyName,
                        documentStatusNameRes = status.nameRes,
                        documentStatusTextColorRes = status.textColorRes
                    )
                }
            )

            if (shouldShowReason(document)) {
                add(
                    DocsReasonUiModel(
                        buildCommentText(
                            document.value?.comment,
                            document.value?.declineReasons
                        )
                    )
                )
            }

            // Always appended, so each document's rows end with a divider.
            add(VerificationDividerUiModel)
        }
    }

    /**
     * `withInput` set to false renders requested and unrecognised documents as status-only rows
     * instead of upload inputs.
     */
    fun mapDocumentsList(
        documentsList: List<DocumentResponse>,
        withInput: Boolean = true
    ): List<VerificationUiModel> {
        return arrayListOf<VerificationUiModel>().apply {
            // Declined documents first, then requested ones, then the rest
            documentsList.sortedBy {
                // `sortedBy` is stable, so documents keep their incoming order inside each group.
                // `Int.MIN_VALUE / 2` sits between the two extremes, which puts requested
                // documents after declined ones and before all others.
                when {
                    isDeclined(it)  -> Int.MIN_VALUE
                    isRequested(it) -> Int.MIN_VALUE / 2
                    else            -> Int.MAX_VALUE
                }
            }.forEachIndexed { docIndex, document ->
                val doc = CoreDocumentTypeEnum
                    .values()
                    .firstOrNull { it.key == document.description }
                    ?.run { DocumentType(nameRes, null, iconRes) }
                    ?: DocumentType(null, document.description, CoreDocumentTypeEnum.OTHER.iconRes)
                // Yields null both when the status is missing and when its string matches no enum
                // entry.
                val documentStatus =
                    document.value?.status?.let { documentStatus ->
                        DocumentStatusEnum.values().firstOrNull { it.stringValue == documentStatus }
                    }

                // Any status not listed below falls to the else branch, which returns null, so
                // that document contributes no rows.
                when (documentStatus) {
                    DocumentStatusEnum.UPLOADED,
                    DocumentStatusEnum.APPROVED,
                    DocumentStatusEnum.DECLINED,
                    DocumentStatusEnum.EXPIRED,
                    DocumentStatusEnum.LOST     -> buildStatusItems(doc, documentStatus, document)
                    // An unknown or missing status is handled like REQUESTED.
                    null, DocumentStatusEnum.REQUESTED ->
                        if (!withInput) {
                            // Without input, a null status is shown under the REQUESTED label.
                            buildStatusItems(doc, DocumentStatusEnum.REQUESTED, document)
                        } else {
                            arrayListOf<VerificationUiModel>().apply {
                                // The status label is shown only for an explicit REQUESTED status;
                                // a missing or unrecognised status hides it.
                                val isNeedToUpload = documentStatus != null
                                val status = documentStatus ?: DocumentStatusEnum.REQUESTED

                                add(
                                    if (doc.nameRes != null) {
                                        DocsHeaderUiModel(
                                            documentIconRes = doc.iconRes,
                                            documentNameRes = doc.nameRes,
                                            documentStatusNameRes = status.nameRes,
                                            documentStatusTextColorRes = status.textColorRes,
                                            isStatusVisible = isNeedToUpload
                                        )
                                    } else {
                                        DocsHeaderUiModel(
                                            documentIconRes = doc.iconRes,
                                            documentNameKey = doc.keyName,
                                            documentStatusNameRes = status.nameRes,
                                            documentStatusTextColorRes = status.textColorRes,
                                            isStatusVisible = isNeedToUpload
                                        )
                                    }
                                )

                                if (shouldShowReason(document)) {
                                    add(
                                        DocsReasonUiModel(
                                            buildCommentText(
                                                document.value?.comment,
                                                document.value?.declineReasons
                                            )
                                        )
                                    )
                                }

                                // Only properties with no value get an input row; a null property
                                // also passes this check.
                                document.properties?.forEachIndexed { propIndex, property ->
                                    if (property?.value == null) {
                                        // A description with no matching `PropertiesEnum` entry
                                        // leaves both example resources null, which hides the
                                        // example button.
                                        val propEnum =
                                            PropertiesEnum
                                                .values()
                                                .firstOrNull { it.key == property?.description }
                                        val exampleTextRes = propEnum?.exampleButtonTextRes
                                        val exampleDrawableRes =
                                            propEnum?.exampleButtonDrawableRes

                                        // Brand-specific example image with a fallback to the default one
                                        val exampleLink =
                                            if (remoteConfigRepository.getConfig().isDocExampleEnabled) {
                                                // Builds two URLs joined by a pipe, the
                                                // brand-specific image first and the default image
                                                // second, for example
                                                // `base/content/uploads/KYC/BRAND/label.png|base/content/uploads/KYC/default.png`.
                                                StringBuilder()
                                                    .append(_baseUrl.value)
                                                    .append("/content/uploads/KYC/")
                                                    .append(brandRepository.getBrand().textUpperCase)
                                                    .append("/")
                                                    .append(property?.hintLabel)
                                                    .append(".png")
                                                    .append("|")
                                                    .append(_baseUrl.value)
                                                    .append("/content/uploads/KYC/default.png")
                                                    .toString()
                                            } else {
                                                null
                                            }

                                        // Lazy, so the fallback string is fetched only when the
                                        // hint key has no translation.
                                        val defaultHint = lazy {
                                            lokaliseHelper.getString(R.string.photo_title_ready_for_upload)
                                        }

                                        // Stays null when hints are disabled in remote config or
                                        // the property has no hint label.
                                        val propNameDesc =
                                            if (remoteConfigRepository.getConfig().isDocHintsEnabled && property?.hintLabel != null) {
                                                lokaliseHelper.getStringOrNull(property.hintLabel) ?: defaultHint.value
                                            } else {
                                                null
                                            }

                                        // The photo request code is `(docIndex + 1) * 1000 +
                                        // propIndex`, where `docIndex` is the position after
                                        // sorting. For example, the second document's third
                                        // property gets 2002. Codes stay distinct while every
                                        // document has fewer than 1000 properties.
                                        add(
                                            DocsPhotoInputUiModel(
                                                documentId = document.value?.id,
                                                photoRequestCode = (docIndex + 1) * 1000 + propIndex,
                                                name = propNameDesc,
                                                exampleDocFileUrl = exampleLink,
                                                photoName = property?.name,
                                                isExampleButtonVisible = exampleTextRes != null,
                                                exampleButtonSpannableText = exampleTextRes?.let {
                                                    // Called only when an example text resource exists,
                                                    // so the example button text is null otherwise.
                                                    spannableCreator.getText(
                                                        it
                                                    )
                                                },
                                                exampleButtonTextRes = exampleTextRes,
                                                exampleDrawableRes = exampleDrawableRes,
                                                uploadingState = DocsUploadingState.READY_FOR_UPLOAD,
                                                documentPositionId = document.positionalId,
                                                isRequired = property?.required ?: false
                                            )
                                        )
                                    }
                                }

                                // Closes the requested document's block, the same way
                                // `buildStatusItems` does.
                                add(VerificationDividerUiModel)
                            }
                        }

                    else                        -> null
                }?.let { addAll(it) }
            }
        }.removePairOfDuplicateItems(VerificationDividerUiModel)
    }

    companion object
}
