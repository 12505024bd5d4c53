/*
 * One verification option: title, subtitle that defaults to empty, its VerificationType, and a
 * drawable resource id for the icon.
 */
package com.tordedor.data.profile.authenticated.verification

import androidx.annotation.DrawableRes

data class VerificationMethodDataModel(
    val title: String,
    val subtitle: String = "",
    val type: VerificationType,
    @DrawableRes val icon: Int
)
