/*
 * Turns the server's KYC document list into the ordered rows of the verification screen.
 * mapDocumentsList walks the documents in input order and picks a block layout from each
 * document's status. It asks shouldShowReason whether to add decline text and buildComment how to
 * format it. Requested documents also get one photo input per missing property, shaped by remote
 * config flags, the stored base URL and the brand. A send button follows when any document is
 * requested, and the support button always closes the list before it goes through
 * removePairOfDuplicateItems with the divider.
 */
package com.tordedor.domain.profile.authenticated.documents

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSendButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSupportButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocumentStatusEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.PropertiesEnum
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.DocumentType
import com.tordedor.utils.LokaliseHelper
import com.tordedor.utils.SpannableCreator
import javax.inject.Inject

class GetDocumentsMapper @Inject constructor(
  private val spannableCreator: SpannableCreator,
  private val lokaliseHelper: LokaliseHelper,
  private val remoteConfigRepository: RemoteConfigRepository,
  private val sharedPreferencesRepository: SharedPreferencesRepository,
  private val brandRepository: BrandRepository
) {

  /**
   * Read from preferences on first use only and then kept, so a base URL changed later is not seen
   * by this instance.
   */
  private val baseUrl: String by lazy { sharedPreferencesRepository.getBaseUrl().toString() }

  /**
   * True only when there is text to show (a non-empty comment or decline reason list) and the
   * status string equals DECLINED or REQUESTED. For example, an APPROVED document with a comment
   * gives false, and a null value gives false because both checks fail.
   */
  fun shouldShowReason(document: DocumentResponse) =
    (document.value?.comment.isNotNullNorEmpty() ||
        document.value?.declineReasons.isNotNullNorEmpty()) &&
        (document.value?.status == DocumentStatusEnum.DECLINED.stringValue ||
            document.value?.status == DocumentStatusEnum.REQUESTED.stringValue)

  /**
   * Each decline reason, then the comment, goes through lokaliseHelper and is appended as its own
   * bulleted paragraph, with a blank line between paragraphs. For example, reasons [a, b] and
   * comment c give paragraphs a, b, c; null or empty inputs give an empty string.
   */
  fun buildComment(comment: String?, declineReasons: List<String>?): SpannableString =
    SpannableString.valueOf(
      SpannableStringBuilder().apply {
        declineReasons?.forEachIndexed { index, text ->
          lokaliseHelper.getString(text).let { fixedReason ->
            append(fixedReason)
            // The span is set after append, so length minus the appended length marks exactly the
            // new paragraph and leaves earlier bullets alone.
            setSpan(
              BulletSpan(DEFAULT_BULLET_GAP_WIDTH),
              length - fixedReason.length,
              length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (index < declineReasons.lastIndex) append("\n\n")
          }
        }
        if (!comment.isNullOrEmpty()) {
          // The separator is added only if reasons were appended, so a comment on its own starts
          // without blank lines.
          if (isNotEmpty()) append("\n\n")
          lokaliseHelper.getString(comment).let { fixedReason ->
            append(fixedReason)
            setSpan(
              BulletSpan(DEFAULT_BULLET_GAP_WIDTH),
              length - fixedReason.length,
              length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
          }
        }
      }
    )

  fun mapDocumentsList(
    documentsList: List<DocumentResponse>,
    isAfterError: Boolean
  ): List<VerificationUiModel> = mutableListOf<VerificationUiModel>().apply {
    documentsList.forEach { documentResponse ->
      val coreDocument = CoreDocumentTypeEnum.values().find { it.key == documentResponse.description }
      val documentType = coreDocument?.let { DocumentType(it.nameRes, null, it.iconRes) }
        ?: DocumentType(null, documentResponse.description, CoreDocumentTypeEnum.OTHER.iconRes)
      // first throws NoSuchElementException when the status string matches no enum entry; a
      // missing status gives null, which the else branch skips.
      val documentStatusEnum: DocumentStatusEnum? =
        documentResponse.value?.status?.let { status ->
          DocumentStatusEnum.values().first { it.stringValue == status }
        }
      when (documentStatusEnum) {
        DocumentStatusEnum.UPLOADED,
        DocumentStatusEnum.APPROVED,
        DocumentStatusEnum.DECLINED,
        DocumentStatusEnum.EXPIRED,
        DocumentStatusEnum.LOST -> {
          // Rows are built in a separate list and appended to the outer one in a single addAll, so
          // each document's rows stay together in input order.
          mutableListOf<VerificationUiModel>().run {
            add(
              if (documentType.nameRes != null) {
                DocsHeaderUiModel(
                  documentIconRes = documentType.iconRes,
                  documentNameRes = documentType.nameRes,
                  documentStatusNameRes = documentStatusEnum.nameRes,
                  documentStatusTextColorRes = documentStatusEnum.textColorRes
                )
              } else {
                DocsHeaderUiModel(
                  documentIconRes = documentType.iconRes,
                  documentNameKey = documentType.keyName,
                  documentStatusNameRes = documentStatusEnum.nameRes,
                  documentStatusTextColorRes = documentStatusEnum.textColorRes
                )
              }
            )
            // Only a DECLINED document can pass shouldShowReason in this branch; without a reason,
            // two dividers end up adjacent before removePairOfDuplicateItems runs.
            add(VerificationDividerUiModel)
            if (shouldShowReason(documentResponse)) {
              add(DocsReasonUiModel(buildComment(documentResponse.value?.comment, documentResponse.value?.declineReasons)))
            }
            add(VerificationDividerUiModel)
            this@apply.addAll(this)
          }
        }
        // A requested document gets no divider under its header, and one photo input per property
        // that still has no value.
        DocumentStatusEnum.REQUESTED -> {
          mutableListOf<VerificationUiModel>().run {
            add(
              if (documentType.nameRes != null) {
                DocsHeaderUiModel(
                  documentIconRes = documentType.iconRes,
                  documentNameRes = documentType.nameRes,
                  documentStatusNameRes = documentStatusEnum.nameRes,
                  documentStatusTextColorRes = documentStatusEnum.textColorRes
                )
              } else {
                DocsHeaderUiModel(
                  documentIconRes = documentType.iconRes,
                  documentNameKey = documentType.keyName,
                  documentStatusNameRes = documentStatusEnum.nameRes,
                  documentStatusTextColorRes = documentStatusEnum.textColorRes
                )
              }
            )
            if (shouldShowReason(documentResponse)) {
              add(DocsReasonUiModel(buildComment(documentResponse.value?.comment, documentResponse.value?.declineReasons)))
            }
            documentResponse.properties?.forEach { property ->
              if (property?.value == null) {
                // first throws when the description matches no PropertiesEnum key, so backend keys
                // and enum keys must agree. The enum ordinal becomes photoRequestCode, so
                // reordering PropertiesEnum changes the request codes.
                property?.description?.let { description ->
                  val fixedProperty = PropertiesEnum.values().first { it.key == description }
                  // brand specific example image, then the default one, separated by '|'
                  val exampleApi = if (remoteConfigRepository.getConfig().isDocExampleEnabled) {
                    "$baseUrl/content/uploads/KYC/${
                    brandRepository.getBrand().textUpperCase
                    }/${property?.hintLabel}.png|$baseUrl/content/uploads/KYC/default.png"
                  } else {
                    // Used when the example flag is off. When it is on, baseUrl B, brand text ABC
                    // and hint label front give
                    // B/content/uploads/KYC/ABC/front.png|B/content/uploads/KYC/default.png.
                    null
                  }
                  // isAfterError puts every new input straight into the error state, and a missing
                  // required flag counts as optional.
                  add(
                    DocsPhotoInputUiModel(
                      documentId = documentResponse.value?.id,
                      photoRequestCode = fixedProperty.ordinal,
                      name = if (remoteConfigRepository.getConfig().isDocHintsEnabled && property?.hintLabel != null) {
                        // A hint label missing from lokalise falls back to the generic
                        // ready-for-upload title; with hints disabled or no label, name stays
                        // null.
                        lokaliseHelper.getStringOrNull(property.hintLabel)
                          ?: lokaliseHelper.getString(R.string.photo_title_ready_for_upload)
                      } else {
                        null
                      },
                      exampleDocFileUrl = exampleApi,
                      photoName = property?.name,
                      isExampleButtonVisible = fixedProperty.exampleButtonTextRes != null,
                      exampleButtonSpannableText = fixedProperty.exampleButtonTextRes?.let { spannableCreator.getUnderlinedText(it) },
                      exampleButtonTextRes = fixedProperty.exampleButtonTextRes,
                      exampleDrawableRes = fixedProperty.exampleButtonDrawableRes,
                      uploadingState = if (isAfterError) DocsUploadingState.UPLOADING_ERROR else DocsUploadingState.READY_FOR_UPLOAD,
                      isRequired = documentResponse.required ?: false
                    )
                  )
                }
              }
            }
            add(VerificationDividerUiModel)
            this@apply.addAll(this)
          }
        }
        else -> Unit
      }
    }

    // The send button appears once, after all blocks, and only when at least one document is
    // REQUESTED. The support button is added in every case, even for an empty list.
    if (documentsList.any { it.value?.status == DocumentStatusEnum.REQUESTED.stringValue }) {
      add(DocsSendButtonUiModel())
    }

    add(DocsSupportButtonUiModel)
  }.removePairOfDuplicateItems(VerificationDividerUiModel)

  companion object {
    // Gap between bullet and text, in pixels as BulletSpan takes it.
    private const val DEFAULT_BULLET_GAP_WIDTH = 20
  }
}
