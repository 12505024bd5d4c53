/*
 * A verification item holding a single styled status text as a SpannableString.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import android.text.SpannableString

data class DocsStatusUiModel(
    val statusSpannableString: SpannableString
) : VerificationUiModel()
