/*
 * Turns a CUPIS status response into the ordered list of verification rows: a status badge, a
 * divider, an optional info row, and a closing divider. The status code picks both the badge and
 * the info row, and the upload flag changes the row only for codes 9, 12, 8, 11, 13, 14 and 15.
 * Any code not named here gets the NOT_VERIFIED badge and no info row. The list then goes through
 * removePairOfDuplicateItems with the divider, since leaving out the info row puts two dividers
 * side by side.
 */
package com.tordedor.domain.profile.authenticated.documents.cupis

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.common.extensions.removePairOfDuplicateItems
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsInfoImageUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsInfoTextUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsStatusUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.utils.SpannableCreator
import com.tordedor.utils.UserIdStatusEnum
import tech.pm.apm.core.network.entity.CupisStatusResponse
import javax.inject.Inject

class CupisStatusMapper @Inject constructor(
    private val spannableCreator: SpannableCreator
) {

    /**
     * Example: statusCode 9 with isDocsAlreadyUploaded true gives a VERIFIED badge, a divider, no
     * info row and a second divider. The two adjacent dividers are then handed to
     * removePairOfDuplicateItems. Status code 2 gives an in-progress badge, a divider, the
     * processing title and subtitle, and a divider.
     */
    fun map(cupisStatus: CupisStatusResponse, isDocsAlreadyUploaded: Boolean): List<VerificationUiModel> {
        val uiModels = mutableListOf<VerificationUiModel>()
        var textDocsUiModel: VerificationUiModel? = null
        val statusCode = cupisStatus.statusCode

        uiModels += DocsStatusUiModel(
            when (statusCode) {
                12, 9 -> spannableCreator.getUserIdStatusSpannable(UserIdStatusEnum.VERIFIED)
                2, 5, 7 -> spannableCreator.getUserIdStatusSpannable(UserIdStatusEnum.VERIFICATION_IN_PROGRESS)
                else -> spannableCreator.getUserIdStatusSpannable(UserIdStatusEnum.NOT_VERIFIED)
            }
        )

        uiModels += VerificationDividerUiModel

        when (statusCode) {
            0 -> textDocsUiModel =
                DocsInfoTextUiModel(subtitle = TextUiModel(R.string.docs_start_uploading))
            1 -> textDocsUiModel =
                DocsInfoTextUiModel(subtitle = TextUiModel(R.string.docs_not_recognized))
            2, 5, 7 -> {
                textDocsUiModel = DocsInfoTextUiModel(
                    TextUiModel(R.string.docs_processing_title),
                    TextUiModel(R.string.docs_processing_subtitle)
                )
            }
            // An info row is added only when documents were not uploaded yet, so re-uploaded
            // verified users see just the badge.
            9, 12 -> {
                if (!isDocsAlreadyUploaded) {
                    textDocsUiModel = DocsInfoImageUiModel(
                        TextUiModel(R.string.docs_you_can_play),
                        R.drawable.ic_docs_verified
                    )
                }
            }
            // These codes fall to the NOT_VERIFIED badge. The flag only chooses between a
            // text-only form and an image form of the same contact-support message.
            8, 14, 15, 11, 13
            -> when {
                isDocsAlreadyUploaded -> textDocsUiModel =
                    DocsInfoTextUiModel(title = TextUiModel(R.string.docs_contact_support))
                else -> textDocsUiModel = DocsInfoImageUiModel(
                    TextUiModel(R.string.docs_contact_support),
                    R.drawable.ic_docs_not_verified
                )
            }
        }

        // Codes with no branch above, for example 3, leave this null, so nothing is added between
        // the dividers.
        textDocsUiModel?.let { uiModels += it }


        uiModels += VerificationDividerUiModel

        return uiModels
            .removePairOfDuplicateItems(VerificationDividerUiModel)

    }
}
