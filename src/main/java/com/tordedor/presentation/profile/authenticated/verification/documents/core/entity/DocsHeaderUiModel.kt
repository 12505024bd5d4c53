/*
 * Header model for one document: an icon, a name given as a string resource or as a key (both
 * nullable, default null), and a colored status line shown unless isStatusVisible is false.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DocsHeaderUiModel(
    @DrawableRes val documentIconRes: Int,
    @StringRes val documentNameRes: Int? = null,
    val documentNameKey: String? = null,
    @StringRes val documentStatusNameRes: Int,
    @ColorRes val documentStatusTextColorRes: Int,
    val isStatusVisible: Boolean = true
) : VerificationUiModel()
