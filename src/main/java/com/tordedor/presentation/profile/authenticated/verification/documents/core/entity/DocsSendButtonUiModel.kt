/*
 * A send button item that defaults to the document_upload_action_send text, disabled, with no
 * loading shown; only isButtonEnabled can change after creation.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.StringRes
import com.tordedor.R

data class DocsSendButtonUiModel(
    @StringRes val textRes: Int = R.string.document_upload_action_send,
    var isButtonEnabled: Boolean = false,
    val isLoadingVisible: Boolean = false
) : VerificationUiModel()
