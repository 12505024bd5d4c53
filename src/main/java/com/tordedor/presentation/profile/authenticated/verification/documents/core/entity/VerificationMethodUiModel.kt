/*
 * A verification list entry for one method, holding title and subtitle text, a VerificationType
 * and the drawable resource id of its icon; equality compares all four.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.DrawableRes
import com.tordedor.data.profile.authenticated.verification.VerificationType

data class VerificationMethodUiModel(
    val title: String,
    val subtitle: String,
    val type: VerificationType,
    @DrawableRes val icon: Int,
) : VerificationUiModel()
