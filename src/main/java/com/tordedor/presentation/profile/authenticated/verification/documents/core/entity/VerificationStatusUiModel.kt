/*
 * A verification list entry that pairs a status string resource with a text color resource; both
 * are resource ids, not resolved text or colors.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class VerificationStatusUiModel(
    @StringRes val statusRes: Int,
    @ColorRes val textColor: Int,
) : VerificationUiModel()
