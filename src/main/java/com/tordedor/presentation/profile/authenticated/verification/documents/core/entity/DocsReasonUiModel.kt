/*
 * A verification item carrying one styled error text as a SpannableString.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import android.text.SpannableString

data class DocsReasonUiModel(
    val errorText: SpannableString
) : VerificationUiModel()
